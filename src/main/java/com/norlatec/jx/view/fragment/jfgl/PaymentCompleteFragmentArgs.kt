/*
 * Carries one required PayLogSchoolVO argument under the key "bean" and converts it to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the value, and fromBundle
 * and fromSavedStateHandle read it back under the same key. A missing key or a null value is
 * rejected with IllegalArgumentException. Every path throws UnsupportedOperationException when
 * PayLogSchoolVO implements neither Parcelable nor Serializable; that check tests the class, not
 * the instance.
 */
package com.norlatec.jx.view.fragment.jfgl

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.PayLogSchoolVO
import java.io.Serializable

data class PaymentCompleteFragmentArgs(
  val bean: PayLogSchoolVO
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PayLogSchoolVO::class.java)) {
      result.putParcelable("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayLogSchoolVO::class.java)) {
      result.putSerializable("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(PayLogSchoolVO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PayLogSchoolVO::class.java)) {
      // SavedStateHandle.set accepts either form, but the cast still follows the same
      // Parcelable-then-Serializable order as toBundle.
      result.set("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayLogSchoolVO::class.java)) {
      result.set("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(PayLogSchoolVO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentCompleteFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel PayLogSchoolVO
      // with the app's own loader.
      bundle.classLoader = PaymentCompleteFragmentArgs::class.java.classLoader
      val __bean : PayLogSchoolVO?
      if (bundle.containsKey("bean")) {
        if (Parcelable::class.java.isAssignableFrom(PayLogSchoolVO::class.java) ||
            Serializable::class.java.isAssignableFrom(PayLogSchoolVO::class.java)) {
          // get returns the stored object whether it was put as Parcelable or Serializable. The
          // cast fails with ClassCastException if "bean" holds some other type.
          __bean = bundle.get("bean") as PayLogSchoolVO?
        } else {
          throw UnsupportedOperationException(PayLogSchoolVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even when the stored value is null, for example after
        // putParcelable("bean", null), so presence and non-null are checked separately.
        if (__bean == null) {
          throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return PaymentCompleteFragmentArgs(__bean)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentCompleteFragmentArgs {
      val __bean : PayLogSchoolVO?
      if (savedStateHandle.contains("bean")) {
        if (Parcelable::class.java.isAssignableFrom(PayLogSchoolVO::class.java) ||
            Serializable::class.java.isAssignableFrom(PayLogSchoolVO::class.java)) {
          // Unlike fromBundle, no class loader setup is done before reading from the handle.
          __bean = savedStateHandle.get<PayLogSchoolVO?>("bean")
        } else {
          throw UnsupportedOperationException(PayLogSchoolVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bean == null) {
          throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return PaymentCompleteFragmentArgs(__bean)
    }
  }
}
