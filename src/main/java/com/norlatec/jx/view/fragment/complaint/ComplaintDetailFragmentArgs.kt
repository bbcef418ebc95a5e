/*
 * Holds the one required navigation argument, a ComplaintPO stored under the key "bean", and
 * converts it to and from a Bundle and a SavedStateHandle. Each direction checks at runtime
 * whether ComplaintPO is Parcelable, then Serializable, and throws UnsupportedOperationException
 * if it is neither. Both readers throw IllegalArgumentException when the key is missing or its
 * value is null.
 */
package com.norlatec.jx.view.fragment.complaint

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.ComplaintPO
import java.io.Serializable

data class ComplaintDetailFragmentArgs(
  val bean: ComplaintPO
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ComplaintPO::class.java)) {
      result.putParcelable("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ComplaintPO::class.java)) {
      result.putSerializable("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(ComplaintPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ComplaintPO::class.java)) {
      result.set("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ComplaintPO::class.java)) {
      result.set("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(ComplaintPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComplaintDetailFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's ComplaintPO class.
      bundle.classLoader = ComplaintDetailFragmentArgs::class.java.classLoader
      val __bean : ComplaintPO?
      if (bundle.containsKey("bean")) {
        if (Parcelable::class.java.isAssignableFrom(ComplaintPO::class.java) ||
            Serializable::class.java.isAssignableFrom(ComplaintPO::class.java)) {
          // The generic get reads either storage kind, and the cast fails if a value of another
          // type sits under "bean".
          __bean = bundle.get("bean") as ComplaintPO?
        } else {
          throw UnsupportedOperationException(ComplaintPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because bean is non-null.
        if (__bean == null) {
          throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return ComplaintDetailFragmentArgs(__bean)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplaintDetailFragmentArgs {
      val __bean : ComplaintPO?
      if (savedStateHandle.contains("bean")) {
        if (Parcelable::class.java.isAssignableFrom(ComplaintPO::class.java) ||
            Serializable::class.java.isAssignableFrom(ComplaintPO::class.java)) {
          // This reads the value stored by toSavedStateHandle, whichever of the two interfaces was
          // used for it.
          __bean = savedStateHandle.get<ComplaintPO?>("bean")
        } else {
          throw UnsupportedOperationException(ComplaintPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bean == null) {
          throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return ComplaintDetailFragmentArgs(__bean)
    }
  }
}
