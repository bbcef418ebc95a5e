/*
 * Builds the navigation requests that leave the order list screen: a companion factory wraps the
 * chosen MallOrderPO values in a private NavDirections data class, whose fixed actionId names the
 * destination and whose arguments getter packs those values into a new Bundle each time it is
 * read. Each value is stored as Parcelable when MallOrderPO implements it, otherwise as
 * Serializable. The getter throws UnsupportedOperationException if MallOrderPO implements neither.
 */
package com.norlatec.jx.view.fragment.myorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.MallOrderPO
import java.io.Serializable

/**
 * The private constructor makes the companion factories the only way to get these actions, and
 * those factories return only the NavDirections interface.
 */
class MyOrderFragmentDirections private constructor() {
  private data class ActionMyOrderFragmentToMyOrderDetailFragment(
    val bean: MallOrderPO
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrderFragment_to_myOrderDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a MallOrderPO implementing both interfaces goes in with
        // putParcelable. The test looks at the class, not the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          result.putSerializable("bean", this.bean as Serializable)
        } else {
          throw UnsupportedOperationException(MallOrderPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMyOrderFragmentToOrderConfirm2Fragment2(
    val detailBean: MallOrderPO?,
    val listBean: MallOrderPO?
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrderFragment_to_orderConfirm2Fragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          // A null detailBean still writes the "detailBean" key with a null value.
          // OrderConfirm2FragmentArgs.fromBundle therefore finds the key and yields null instead
          // of throwing for a missing argument.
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
    fun actionMyOrderFragmentToMyOrderDetailFragment(bean: MallOrderPO): NavDirections =
        ActionMyOrderFragmentToMyOrderDetailFragment(bean)

    fun actionMyOrderFragmentToOrderConfirm2Fragment2(
      detailBean: MallOrderPO?,
      listBean: MallOrderPO?
    ): NavDirections = ActionMyOrderFragmentToOrderConfirm2Fragment2(detailBean, listBean)
  }
}
