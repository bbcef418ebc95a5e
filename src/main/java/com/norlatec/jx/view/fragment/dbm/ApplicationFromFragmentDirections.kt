/*
 * Builds the three NavDirections that ApplicationFromFragment can navigate with. Each
 * NavDirections joins an action id with the Bundle its destination receives. Two actions pack
 * string arguments into a Bundle under fixed key names. The third sends only the action id.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

/**
 * The constructor is private, so every value comes from a companion function.
 */
class ApplicationFromFragmentDirections private constructor() {
    /**
     * Writes the same four keys that ApplicationFromExcelFragmentArgs.fromBundle reads. Each key
     * is set to a non-null String, so the null and missing checks of such a reader would pass.
     */
    private data class ActionApplicationFromFragmentToTjmqFragment(
        val trainingApplyId: String,
        val phone: String,
        val accountId: String,
        val studentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_applicationFromFragment_to_tjmqFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("trainingApplyId", this.trainingApplyId)
                result.putString("phone", this.phone)
                result.putString("accountId", this.accountId)
                result.putString("studentId", this.studentId)
                return result
            }
    }

    /**
     * Carries studentId, accountId and trainingApplyId with the same key names and types as the
     * Excel fragment's pay action. It differs only in its action id.
     */
    private data class ActionApplicationFromFragmentToApplicationFromPay(
        val studentId: String,
        val accountId: String,
        val trainingApplyId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_applicationFromFragment_to_applicationFromPay

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("studentId", this.studentId)
                result.putString("accountId", this.accountId)
                result.putString("trainingApplyId", this.trainingApplyId)
                return result
            }
    }

    companion object {
        /**
         * The parameter order is trainingApplyId, phone, accountId, studentId. Every argument is a
         * String, so swapped arguments still compile but land under the wrong keys.
         */
        fun actionApplicationFromFragmentToTjmqFragment(
            trainingApplyId: String,
            phone: String,
            accountId: String,
            studentId: String
        ): NavDirections =
            ActionApplicationFromFragmentToTjmqFragment(trainingApplyId, phone, accountId, studentId)

        fun actionApplicationFromFragmentToApplicationFromPay(
            studentId: String,
            accountId: String,
            trainingApplyId: String
        ): NavDirections =
            ActionApplicationFromFragmentToApplicationFromPay(studentId, accountId, trainingApplyId)

        /**
         * Has no arguments, so the destination receives only this action id.
         */
        fun actionApplicationFromFragmentToApplicationFromPaySuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applicationFromFragment_to_applicationFromPaySuccess)
    }
}
