/*
 * Builds NavDirections values for the two navigation actions that leave the Tjmq fragment, each
 * carrying the same four string arguments. The outer constructor and both action classes are
 * private, so callers can only get an action from the companion factory methods. Each arguments
 * getter uses the same key strings as TjmqFragmentArgs.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norlatec.jx.R

/**
 * The private constructor means this class is never instantiated, so only its companion members
 * are used.
 */
class TjmqFragmentDirections private constructor() {
    private data class ActionTjmqFragmentToApplicationFromExcelFragment(
        val trainingApplyId: String,
        val phone: String,
        val accountId: String,
        val studentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_tjmqFragment_to_applicationFromExcelFragment

        /**
         * The getter builds a fresh Bundle on every read, so changes to a returned Bundle do not
         * carry into the next read.
         */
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

    private data class ActionTjmqFragmentToShimingSeccess(
        val trainingApplyId: String,
        val phone: String,
        val accountId: String,
        val studentId: String
    ) : NavDirections {
        /**
         * This is the only line that differs from the other action class. The arguments Bundle is
         * built the same way.
         */
        override val actionId: Int = R.id.action_tjmqFragment_to_shimingSeccess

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

    companion object {
        /**
         * The declared return type is NavDirections, which keeps the private data class hidden
         * while callers can still read actionId and arguments.
         */
        fun actionTjmqFragmentToApplicationFromExcelFragment(
            trainingApplyId: String,
            phone: String,
            accountId: String,
            studentId: String
        ): NavDirections = ActionTjmqFragmentToApplicationFromExcelFragment(trainingApplyId, phone,
                accountId, studentId)

        fun actionTjmqFragmentToShimingSeccess(
            trainingApplyId: String,
            phone: String,
            accountId: String,
            studentId: String
        ): NavDirections = ActionTjmqFragmentToShimingSeccess(trainingApplyId, phone, accountId,
                studentId)
    }
}
