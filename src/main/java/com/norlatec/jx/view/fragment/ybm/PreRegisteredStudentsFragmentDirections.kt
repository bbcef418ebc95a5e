/*
 * Builds the navigation action from the pre-registered students list to the detail screen. It
 * pairs a fixed action id with a Bundle that holds the chosen StudentDetailsVO under "bean". The
 * Bundle uses the same Parcelable-then-Serializable choice as
 * PreRegisteredStudentsDetailFragmentArgs.fromBundle, so the key and format match what the detail
 * screen reads.
 */
package com.norlatec.jx.view.fragment.ybm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.StudentDetailsVO
import java.io.Serializable

class PreRegisteredStudentsFragmentDirections private constructor() {
  private data class ActionPreRegisteredStudentsFragmentToPreRegisteredStudentsDetailFragment(
    val bean: StudentDetailsVO
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_preRegisteredStudentsFragment_to_preRegisteredStudentsDetailFragment

    /**
     * The Bundle is rebuilt on every read of arguments and is not cached, so it always reflects
     * the bean held by this action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
    /**
     * Only this factory is public, so callers get a plain NavDirections and cannot build the
     * private action class directly.
     */
    public fun actionPreRegisteredStudentsFragmentToPreRegisteredStudentsDetailFragment(bean:
        StudentDetailsVO): NavDirections =
        ActionPreRegisteredStudentsFragmentToPreRegisteredStudentsDetailFragment(bean)
  }
}
