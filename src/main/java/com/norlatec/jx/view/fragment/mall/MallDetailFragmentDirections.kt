/*
 * Offers the two ways out of the mall detail screen: to order confirmation with an optional
 * OrderArgs and ShopCartVO, and to the cart with no arguments. The order route is a private data
 * class whose arguments getter packs both values into a Bundle under "listBean" and "goodsBean".
 * The cart route is a plain ActionOnlyNavDirections that holds only the action id.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.OrderArgs
import com.norlatec.jx.model.ShopCartVO
import java.io.Serializable

class MallDetailFragmentDirections private constructor() {
  private data class ActionMallDetailFragmentToOrderConfirmFragment(
    val listBean: OrderArgs?,
    val goodsBean: ShopCartVO?
  ) : NavDirections {
    override val actionId: Int = R.id.action_mallDetailFragment_to_orderConfirmFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each value is stored as Parcelable if its class implements it, otherwise as
        // Serializable, otherwise the getter throws UnsupportedOperationException. Null values
        // pass the nullable casts and are stored as null.
        if (Parcelable::class.java.isAssignableFrom(OrderArgs::class.java)) {
          result.putParcelable("listBean", this.listBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderArgs::class.java)) {
          result.putSerializable("listBean", this.listBean as Serializable?)
        } else {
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
    fun actionMallDetailFragmentToOrderConfirmFragment(listBean: OrderArgs?, goodsBean: ShopCartVO?):
        NavDirections = ActionMallDetailFragmentToOrderConfirmFragment(listBean, goodsBean)

    /**
     * This route has no arguments, so an ActionOnlyNavDirections with an empty argument bundle is
     * enough.
     */
    fun actionMallDetailFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mallDetailFragment_to_cartFragment)
  }
}
