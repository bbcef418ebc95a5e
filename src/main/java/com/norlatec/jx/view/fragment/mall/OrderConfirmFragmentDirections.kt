/*
 * Builds the navigation requests that the order confirmation screen can issue. One goes to a
 * second confirmation screen carrying an optional ShipAddressPO, and one goes to the payment
 * screen carrying an order and two integers. Each request pairs a fixed action id with a Bundle
 * built fresh each time arguments is read. The request classes are private, so the companion
 * functions are the only way to create them.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.model.ShipAddressPO
import java.io.Serializable

class OrderConfirmFragmentDirections private constructor() {
    private data class ActionOrderConfirmFragmentToOrderConfirm2Fragment(
        val bean: ShipAddressPO?
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderConfirmFragment_to_orderConfirm2Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The address is written under "bean" even when it is null, with Parcelable chosen
                // before Serializable based on its declared class.
                if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
                    result.putParcelable("bean", this.bean as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
                    result.putSerializable("bean", this.bean as Serializable?)
                } else {
                    throw UnsupportedOperationException(ShipAddressPO::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionOrderConfirmFragmentToMallPayFragment(
        val bean: MallOrderPO,
        val type: Int,
        val case: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderConfirmFragment_to_mallPayFragment

        /**
         * Must use the keys "bean", "type" and "case" exactly as MallPayFragmentArgs.fromBundle
         * reads them. That reader requires all three, so none of them may be left out here.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
                    result.putParcelable("bean", this.bean as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
                    result.putSerializable("bean", this.bean as Serializable)
                } else {
                    throw UnsupportedOperationException(MallOrderPO::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("type", this.type)
                result.putInt("case", this.case)
                return result
            }
    }

    companion object {
        /**
         * Passing null still produces a Bundle that contains the "bean" key.
         */
        fun actionOrderConfirmFragmentToOrderConfirm2Fragment(bean: ShipAddressPO?): NavDirections =
                ActionOrderConfirmFragmentToOrderConfirm2Fragment(bean)

        fun actionOrderConfirmFragmentToMallPayFragment(
            bean: MallOrderPO,
            type: Int,
            case: Int
        ): NavDirections = ActionOrderConfirmFragmentToMallPayFragment(bean, type, case)
    }
}
