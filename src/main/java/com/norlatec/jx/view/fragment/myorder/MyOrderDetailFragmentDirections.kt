/*
 * Builds the navigation action from the order detail screen to the second order-confirm screen,
 * carrying two optional MallOrderPO values as Bundle arguments.
 */
package com.norlatec.jx.view.fragment.myorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.MallOrderPO
import java.io.Serializable

/**
 * The constructor is private, so callers get actions only through the companion factory.
 */
class MyOrderDetailFragmentDirections private constructor() {
  private data class ActionMyOrderDetailFragmentToOrderConfirm2Fragment2(
    val detailBean: MallOrderPO?,
    val listBean: MallOrderPO?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrderDetailFragment_to_orderConfirm2Fragment2

    /**
     * A new Bundle is built on every read. The type checks run at runtime, so a MallOrderPO that
     * is neither Parcelable nor Serializable fails only when arguments are requested. A null bean
     * passes the nullable cast and is stored as null under its key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
        result.putParcelable("detailBean", this.detailBean as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
        result.putSerializable("detailBean", this.detailBean as Serializable?)
      } else {
        throw UnsupportedOperationException(MallOrderPO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
        result.putParcelable("listBean", this.listBean as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
        result.putSerializable("listBean", this.listBean as Serializable?)
      } else {
        throw UnsupportedOperationException(MallOrderPO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Either argument may be null. The data class gives value equality, so two actions built from
     * equal beans compare equal.
     */
    fun actionMyOrderDetailFragmentToOrderConfirm2Fragment2(detailBean: MallOrderPO?,
        listBean: MallOrderPO?): NavDirections =
        ActionMyOrderDetailFragmentToOrderConfirm2Fragment2(detailBean, listBean)
  }
}
