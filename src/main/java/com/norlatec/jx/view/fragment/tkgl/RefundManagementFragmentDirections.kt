/*
 * Builds the navigation action from the refund management screen to the refund detail screen,
 * carrying one RefundRecord. The class cannot be instantiated; callers use the companion factory,
 * which returns the action as NavDirections. Its arguments Bundle uses the key bean, which
 * RefundDetailFragmentArgs.fromBundle reads.
 */
package com.norlatec.jx.view.fragment.tkgl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.RefundRecord
import java.io.Serializable

class RefundManagementFragmentDirections private constructor() {
    private data class ActionRefundManagementFragmentToRefundDetailFragment(
        val bean: RefundRecord
    ) : NavDirections {
        override val actionId: Int = R.id.action_refundManagementFragment_to_refundDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RefundRecord::class.java)) {
                    result.putParcelable("bean", this.bean as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RefundRecord::class.java)) {
                    result.putSerializable("bean", this.bean as Serializable)
                } else {
                    throw UnsupportedOperationException(RefundRecord::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionRefundManagementFragmentToRefundDetailFragment(bean: RefundRecord): NavDirections
                = ActionRefundManagementFragmentToRefundDetailFragment(bean)
    }
}
