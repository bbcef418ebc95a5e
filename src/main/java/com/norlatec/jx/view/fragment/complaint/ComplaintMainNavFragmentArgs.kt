/*
 * Holds the single integer "type" navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle. A missing key defaults to 0 in both directions.
 */
package com.norlatec.jx.view.fragment.complaint

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComplaintMainNavFragmentArgs(
  val type: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComplaintMainNavFragmentArgs {
      bundle.classLoader = ComplaintMainNavFragmentArgs::class.java.classLoader
      val __type : Int
      // A Bundle without "type" yields ComplaintMainNavFragmentArgs(0), the same value as the
      // constructor default.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      return ComplaintMainNavFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplaintMainNavFragmentArgs {
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        // A key that is present but holds null throws IllegalArgumentException, while a key that
        // is absent falls back to 0.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        __type = 0
      }
      return ComplaintMainNavFragmentArgs(__type)
    }
  }
}
