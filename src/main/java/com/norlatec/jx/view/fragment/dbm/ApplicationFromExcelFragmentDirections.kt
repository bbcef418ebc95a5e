/*
 * Builds the NavDirections that ApplicationFromExcelFragment uses to navigate onward. Each
 * NavDirections pairs a navigation action id with its argument Bundle. One action carries three
 * string arguments; the other carries none.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

/**
 * The private constructor means callers use only the companion factory functions.
 */
class ApplicationFromExcelFragmentDirections private constructor() {
    /**
     * The arguments getter builds a new Bundle on each read, using studentId, accountId and
     * trainingApplyId as keys.
     */
    private data class ActionApplicationFromExcelFragmentToApplicationFromPay(
        val studentId: String,
        val accountId: String,
        val trainingApplyId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_applicationFromExcelFragment_to_applicationFromPay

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
        fun actionApplicationFromExcelFragmentToApplicationFromPay(
            studentId: String,
            accountId: String,
            trainingApplyId: String
        ): NavDirections =
            ActionApplicationFromExcelFragmentToApplicationFromPay(studentId, accountId, trainingApplyId)

        /**
         * ActionOnlyNavDirections supplies only the action id, with no arguments.
         */
        fun actionApplicationFromExcelFragmentToCoachsSelectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applicationFromExcelFragment_to_coachsSelectFragment)
    }
}
