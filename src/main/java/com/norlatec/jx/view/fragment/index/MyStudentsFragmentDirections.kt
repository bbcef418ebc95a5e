/*
 * Creates NavDirections for three navigation actions, each pairing a fixed R.id action with a
 * Bundle of its arguments. Callers can only go through the companion factory functions, because
 * the outer constructor and both argument-carrying classes are private. The keys "type" and "bean"
 * are the same strings read by MyStudentsFragmentArgs and MyStudentTeachLogFragmentArgs.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.StudentPO
import java.io.Serializable

class MyStudentsFragmentDirections private constructor() {
    /**
     * Being a data class, two directions built with the same type value compare equal.
     */
    private data class ActionMyStudentsFragmentToMyStudentsFragment1(
        val type: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myStudentsFragment_to_myStudentsFragment1

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                return result
            }
    }

    private data class ActionMyStudentsFragmentToMyStudentTeachLogFragment(
        val bean: StudentPO
    ) : NavDirections {
        override val actionId: Int = R.id.action_myStudentsFragment_to_myStudentTeachLogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Follows the same Parcelable-then-Serializable order as
                // MyStudentTeachLogFragmentArgs.toBundle, so fromBundle there reads the value back
                // under the same key.
                if (Parcelable::class.java.isAssignableFrom(StudentPO::class.java)) {
                    result.putParcelable("bean", this.bean as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StudentPO::class.java)) {
                    result.putSerializable("bean", this.bean as Serializable)
                } else {
                    throw UnsupportedOperationException(StudentPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionMyStudentsFragmentToMyStudentsFragment1(type: Int): NavDirections =
                ActionMyStudentsFragmentToMyStudentsFragment1(type)

        /**
         * This action carries no arguments, so ActionOnlyNavDirections supplies just the action id
         * and an empty Bundle.
         */
        fun actionMyStudentsFragmentToExpeditedAuditRecordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myStudentsFragment_to_expeditedAuditRecordFragment)

        fun actionMyStudentsFragmentToMyStudentTeachLogFragment(bean: StudentPO):
                NavDirections = ActionMyStudentsFragmentToMyStudentTeachLogFragment(bean)
    }
}
