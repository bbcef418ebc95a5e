/*
 * Builds the navigation actions that leave the complaint screen: one to the coach picker carrying
 * schoolId, and one to the school picker with no arguments.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

/**
 * The private constructor leaves only the companion's factory functions for creating actions.
 */
class ComplaintFragmentDirections private constructor() {
    private data class ActionComplaintFragmentToCoachsSelectFragment2(val schoolId: String) : NavDirections {
        override val actionId: Int = R.id.action_complaintFragment_to_coachsSelectFragment2

        /**
         * Builds a new Bundle on each read, under the same schoolId key that
         * CoachsSelectFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("schoolId", this.schoolId)
                return result
            }
    }

    companion object {
        fun actionComplaintFragmentToCoachsSelectFragment2(schoolId: String):
                NavDirections = ActionComplaintFragmentToCoachsSelectFragment2(schoolId)

        fun actionComplaintFragmentToSchoolsSelectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_complaintFragment_to_schoolsSelectFragment)
    }
}
