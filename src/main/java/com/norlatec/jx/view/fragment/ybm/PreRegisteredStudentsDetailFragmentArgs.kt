/*
 * Holds the one required "bean" argument, a StudentDetailsVO, for the pre-registered student
 * detail screen and moves it in and out of a Bundle or a SavedStateHandle under the key "bean".
 * The writers test the StudentDetailsVO class at runtime and store the value as Parcelable or as
 * Serializable. The readers accept either form and cast it back. A missing or null value raises
 * IllegalArgumentException, and a class that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException, in both directions.
 */
package com.norlatec.jx.view.fragment.ybm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.StudentDetailsVO
import java.io.Serializable

data class PreRegisteredStudentsDetailFragmentArgs(
  val bean: StudentDetailsVO
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is always stored
    // as Parcelable; the test is on the declared class, not on the runtime instance.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StudentDetailsVO::class.java)) {
      result.set("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StudentDetailsVO::class.java)) {
      result.set("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(StudentDetailsVO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PreRegisteredStudentsDetailFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel StudentDetailsVO with
      // the app's classes rather than the framework's.
      bundle.setClassLoader(PreRegisteredStudentsDetailFragmentArgs::class.java.classLoader)
      val __bean : StudentDetailsVO?
      if (bundle.containsKey("bean")) {
        if (Parcelable::class.java.isAssignableFrom(StudentDetailsVO::class.java) ||
            Serializable::class.java.isAssignableFrom(StudentDetailsVO::class.java)) {
          // bundle.get returns the value in whichever form toBundle or the navigation action
          // stored it, so this one cast serves both the Parcelable and the Serializable path.
          __bean = bundle.get("bean") as StudentDetailsVO?
          if (__bean == null) {
            throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(StudentDetailsVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // There is no default value, so an absent key is an error rather than a null bean.
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return PreRegisteredStudentsDetailFragmentArgs(__bean)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PreRegisteredStudentsDetailFragmentArgs {
      val __bean : StudentDetailsVO?
      if (savedStateHandle.contains("bean")) {
        if (Parcelable::class.java.isAssignableFrom(StudentDetailsVO::class.java) ||
            Serializable::class.java.isAssignableFrom(StudentDetailsVO::class.java)) {
          __bean = savedStateHandle.get<StudentDetailsVO?>("bean")
          if (__bean == null) {
            throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(StudentDetailsVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return PreRegisteredStudentsDetailFragmentArgs(__bean)
    }
  }
}
