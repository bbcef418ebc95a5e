/*
 * Holds a single integer navigation argument, "type", which defaults to 0. It converts that
 * argument to and from either a Bundle or a SavedStateHandle under the key "type". Both readers
 * fall back to 0 when the key is absent, so an empty Bundle or handle gives type 0. The
 * SavedStateHandle reader throws instead if the key is present but holds null.
 */
package com.norlatec.jx.view.fragment.ybm

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreRegisteredStudentMainNavFragmentArgs(val type: Int = 0) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreRegisteredStudentMainNavFragmentArgs {
            bundle.classLoader = PreRegisteredStudentMainNavFragmentArgs::class.java.classLoader
            val __type : Int
            // A missing key gives the same default as the constructor, so an empty Bundle and a
            // Bundle without "type" both produce type 0.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            return PreRegisteredStudentMainNavFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PreRegisteredStudentMainNavFragmentArgs {
            // This is nullable because SavedStateHandle lookups return a nullable value. The null
            // check below narrows it before the constructor call.
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                // The key is present but stored as null. This case is rejected rather than mapped
                // to 0, unlike a missing key.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                __type = 0
            }
            return PreRegisteredStudentMainNavFragmentArgs(__type)
        }
    }
}
