/*
 * Carries the one required, non-null navigation argument code to the register-confirm screen and
 * rebuilds it from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the value
 * under the key "code", and both factory methods read that key back. They throw
 * IllegalArgumentException when the key is absent or holds null, rather than building an instance
 * without it.
 */
package com.norlatec.jx.view.fragment.qrcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The scanned device code (the text after "zlxc-js:"), required and non-null, stored under "code".
 */
data class RegisterComfirmFragmentArgs(
  val code: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code", this.code)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("code", this.code)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterComfirmFragmentArgs {
      // Set before any read so the bundle unparcels with this class's loader.
      bundle.classLoader = RegisterComfirmFragmentArgs::class.java.classLoader
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return RegisterComfirmFragmentArgs(__code)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterComfirmFragmentArgs {
      val __code : String?
      if (savedStateHandle.contains("code")) {
        __code = savedStateHandle["code"]
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return RegisterComfirmFragmentArgs(__code)
    }
  }
}
