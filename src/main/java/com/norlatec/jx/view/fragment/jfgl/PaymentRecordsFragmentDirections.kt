/*
 * Builds the navigation action from the payment records screen to the payment complete screen,
 * carrying a PayLogSchoolVO under the key "bean". Callers get the action only through the
 * companion factory, as NavDirections. The arguments use the same key and the same
 * Parcelable-then-Serializable order that PaymentCompleteFragmentArgs.fromBundle reads back.
 */
package com.norlatec.jx.view.fragment.jfgl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.PayLogSchoolVO
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class PaymentRecordsFragmentDirections private constructor() {
  private data class ActionPaymentRecordsFragmentToPaymentCompleteFragment(
    val bean: PayLogSchoolVO
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentRecordsFragment_to_paymentCompleteFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayLogSchoolVO::class.java)) {
          result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayLogSchoolVO::class.java)) {
          result.putSerializable("bean", this.bean as Serializable)
        } else {
          throw UnsupportedOperationException(PayLogSchoolVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPaymentRecordsFragmentToPaymentCompleteFragment(bean: PayLogSchoolVO):
        NavDirections = ActionPaymentRecordsFragmentToPaymentCompleteFragment(bean)
  }
}
