/*
 * Holds the two navigation arguments of the detail screen, the required student record bean and
 * the tab index sel, and converts them to and from a Bundle or SavedStateHandle under the keys
 * "bean" and "sel". Each writer stores bean as Parcelable when StudentDetailsVO implements it,
 * else as Serializable, and every method throws UnsupportedOperationException when it implements
 * neither. The readers fill in sel as 0 when absent and reject a missing or null bean.
 */
package com.norlatec.jx.view.fragment.yibm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.StudentDetailsVO
import java.io.Serializable

data class EnrolledStudentsDetailFragmentArgs(
  val bean: StudentDetailsVO,
  val sel: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("sel", this.sel)
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sel", this.sel)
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
    fun fromBundle(bundle: Bundle): EnrolledStudentsDetailFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the app's StudentDetailsVO class when
      // bean is read.
      bundle.setClassLoader(EnrolledStudentsDetailFragmentArgs::class.java.classLoader)
      val __sel : Int
      // Example: a bundle holding only "bean" yields sel 0, while one that also holds "sel" 1
      // yields 1.
      if (bundle.containsKey("sel")) {
        __sel = bundle.getInt("sel")
      } else {
        __sel = 0
      }
      if (!bundle.containsKey("bean")) {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      val __bean : StudentDetailsVO?
      if (Parcelable::class.java.isAssignableFrom(StudentDetailsVO::class.java) ||
          Serializable::class.java.isAssignableFrom(StudentDetailsVO::class.java)) {
        // The cast accepts null, so a key present with a null value reaches the check below
        // instead of failing here.
        __bean = bundle.get("bean") as StudentDetailsVO?
      } else {
        throw UnsupportedOperationException(StudentDetailsVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__bean == null) {
        throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
      }
      return EnrolledStudentsDetailFragmentArgs(__bean, __sel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EnrolledStudentsDetailFragmentArgs {
      val __sel : Int?
      if (savedStateHandle.contains("sel")) {
        // Unlike fromBundle, which reads with getInt, a "sel" key stored as null is rejected here
        // rather than read as 0.
        __sel = savedStateHandle["sel"]
        if (__sel == null) {
          throw IllegalArgumentException("Argument \"sel\" of type integer does not support null values")
        }
      } else {
        __sel = 0
      }
      if (!savedStateHandle.contains("bean")) {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      val __bean : StudentDetailsVO?
      if (Parcelable::class.java.isAssignableFrom(StudentDetailsVO::class.java) ||
          Serializable::class.java.isAssignableFrom(StudentDetailsVO::class.java)) {
        __bean = savedStateHandle["bean"]
      } else {
        throw UnsupportedOperationException(StudentDetailsVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Both a missing key and a stored null end as IllegalArgumentException, so callers get one
      // exception type for an absent record.
      if (__bean == null) {
        throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
      }
      return EnrolledStudentsDetailFragmentArgs(__bean, __sel)
    }
  }
}
