/*
 * Holds the single navId argument and converts it to and from a Bundle or a SavedStateHandle under
 * the key "navId". Both readers treat the argument as required: a missing key raises
 * IllegalArgumentException, and no default is used.
 */
package com.norlatec.jx.view.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainNavFragmentArgs(
  val navId: Int
) : NavArgs {
  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("navId", this.navId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("navId", this.navId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainNavFragmentArgs {
      bundle.setClassLoader(MainNavFragmentArgs::class.java.classLoader)
      val __navId : Int
      if (bundle.containsKey("navId")) {
        __navId = bundle.getInt("navId")
      } else {
        throw IllegalArgumentException("""Required argument "navId" is missing and does not have an android:defaultValue""")
      }
      return MainNavFragmentArgs(__navId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainNavFragmentArgs {
      val __navId : Int?
      if (savedStateHandle.contains("navId")) {
        __navId = savedStateHandle["navId"]
        // A SavedStateHandle lookup can yield null even when the key exists, so a present-but-null
        // value is rejected separately from a missing key.
        if (__navId == null) {
          throw IllegalArgumentException("""Argument "navId" of type integer does not support null values""")
        }
      } else {
        throw IllegalArgumentException("""Required argument "navId" is missing and does not have an android:defaultValue""")
      }
      return MainNavFragmentArgs(__navId)
    }
  }
}
