/*
 * Builds the navigation request that moves from the cart screen to order confirmation, carrying an
 * optional OrderArgs and an optional ShopCartVO. Callers get a NavDirections from the companion
 * factory, and the Navigation library then reads actionId and arguments from it. The private data
 * class is therefore the only place where the two values are packed into a Bundle.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.OrderArgs
import com.norlatec.jx.model.ShopCartVO
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion factory.
 */
class CartFragmentDirections private constructor() {
  private data class ActionCartFragmentToOrderConfirmFragment(
    val listBean: OrderArgs?,
    val goodsBean: ShopCartVO?
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_orderConfirmFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage kind is chosen at run time by which interface the declared class implements,
        // and Parcelable wins if both apply. A null listBean passes the nullable cast and is still
        // stored under the key.
        if (Parcelable::class.java.isAssignableFrom(OrderArgs::class.java)) {
          result.putParcelable("listBean", this.listBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderArgs::class.java)) {
          result.putSerializable("listBean", this.listBean as Serializable?)
        } else {
          // This is reached only when OrderArgs implements neither interface, so reading the
          // arguments fails before any navigation happens.
          throw UnsupportedOperationException(OrderArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ShopCartVO::class.java)) {
          result.putParcelable("goodsBean", this.goodsBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopCartVO::class.java)) {
          result.putSerializable("goodsBean", this.goodsBean as Serializable?)
        } else {
          throw UnsupportedOperationException(ShopCartVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCartFragmentToOrderConfirmFragment(listBean: OrderArgs?, goodsBean: ShopCartVO?):
        NavDirections = ActionCartFragmentToOrderConfirmFragment(listBean, goodsBean)
  }
}
