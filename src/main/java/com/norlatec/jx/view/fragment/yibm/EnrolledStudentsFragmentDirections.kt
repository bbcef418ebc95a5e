/*
 * Builds the navigation action from the student list screen to the detail screen, pairing the
 * action id with an argument Bundle whose "bean" and "sel" keys match what
 * EnrolledStudentsDetailFragmentArgs.fromBundle reads. The class has a private constructor and is
 * used only through its companion factory.
 */
package com.norlatec.jx.view.fragment.yibm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.StudentDetailsVO
import java.io.Serializable

class EnrolledStudentsFragmentDirections private constructor() {
  private data class ActionEnrolledStudentsFragmentToEnrolledStudentsDetailFragment(
    val bean: StudentDetailsVO,
    val sel: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_enrolledStudentsFragment_to_enrolledStudentsDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("sel", this.sel)
      if (Parcelable::class.java.isAssignableFrom(StudentDetailsVO::class.java)) {
        result.putParcelable("bean", this.bean as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StudentDetailsVO::class.java)) {
        result.putSerializable("bean", this.bean as Serializable)
      } else {
        throw UnsupportedOperationException(StudentDetailsVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionEnrolledStudentsFragmentToEnrolledStudentsDetailFragment(
      bean: StudentDetailsVO,
      sel: Int = 0
    ): NavDirections =
        ActionEnrolledStudentsFragmentToEnrolledStudentsDetailFragment(bean, sel)
  }
}
