/*
 * Builds the request that moves from the order confirmation screen to payment. The companion
 * factory wraps a non-null MallOrderPO and two Int values in a private NavDirections. Its
 * arguments getter writes a new Bundle on each read, with the order under "bean" and the integers
 * under "type" and "case".
 */
package com.norlatec.jx.view.fragment.myorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.MallOrderPO
import java.io.Serializable

class OrderConfirm2FragmentDirections private constructor() {
  private data class ActionOrderConfirm2Fragment2ToMallPayFragment2(
    val bean: MallOrderPO,
    val type: Int,
    val case: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderConfirm2Fragment2_to_mallPayFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with the other actions, MallOrderPO goes in as Parcelable when its class implements
        // that interface, otherwise as Serializable. If it implements neither, the getter throws
        // before the integers are written.
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          result.putSerializable("bean", this.bean as Serializable)
        } else {
          throw UnsupportedOperationException(MallOrderPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The integers are copied unchanged, so zero and negative values pass through as they are.
        result.putInt("type", this.type)
        result.putInt("case", this.case)
        return result
      }
  }

  companion object {
    fun actionOrderConfirm2Fragment2ToMallPayFragment2(
      bean: MallOrderPO,
      type: Int,
      case: Int
    ): NavDirections = ActionOrderConfirm2Fragment2ToMallPayFragment2(bean, type, case)
  }
}
