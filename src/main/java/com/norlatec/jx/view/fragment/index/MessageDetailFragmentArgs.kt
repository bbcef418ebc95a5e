/*
 * Carries the single required SysInfoVO argument of the message detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "bean". Each direction checks at runtime
 * whether SysInfoVO is Parcelable or Serializable, preferring Parcelable, and throws
 * UnsupportedOperationException when it is neither. The reading factories reject a missing key or
 * a null value with IllegalArgumentException, so a built instance always holds a non-null bean.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norlatec.jx.model.SysInfoVO

import java.io.Serializable

public data class MessageDetailFragmentArgs(
  public val bean: SysInfoVO
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored with
    // putParcelable. The untyped get in fromBundle reads either form back.
    if (Parcelable::class.java.isAssignableFrom(SysInfoVO::class.java)) {
      result.putParcelable("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SysInfoVO::class.java)) {
      result.putSerializable("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(SysInfoVO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SysInfoVO::class.java)) {
      result.set("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SysInfoVO::class.java)) {
      result.set("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(SysInfoVO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MessageDetailFragmentArgs {
      // Setting this class loader on the bundle lets the stored SysInfoVO class be resolved when
      // the get below recreates the object.
      bundle.setClassLoader(MessageDetailFragmentArgs::class.java.classLoader)
      val __bean : SysInfoVO?
      if (bundle.containsKey("bean")) {
        if (Parcelable::class.java.isAssignableFrom(SysInfoVO::class.java) ||
            Serializable::class.java.isAssignableFrom(SysInfoVO::class.java)) {
          __bean = bundle.get("bean") as SysInfoVO?
        } else {
          throw UnsupportedOperationException(SysInfoVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected here, separately from the missing-key
        // error below.
        if (__bean == null) {
          throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return MessageDetailFragmentArgs(__bean)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageDetailFragmentArgs {
      val __bean : SysInfoVO?
      if (savedStateHandle.contains("bean")) {
        if (Parcelable::class.java.isAssignableFrom(SysInfoVO::class.java) ||
            Serializable::class.java.isAssignableFrom(SysInfoVO::class.java)) {
          // Unlike fromBundle, this sets no class loader and reads the same "bean" key that
          // toSavedStateHandle writes.
          __bean = savedStateHandle.get<SysInfoVO?>("bean")
        } else {
          throw UnsupportedOperationException(SysInfoVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bean == null) {
          throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return MessageDetailFragmentArgs(__bean)
    }
  }
}
