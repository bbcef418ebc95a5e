/*
 * Converts the coach picker's required schoolId argument between a Bundle or SavedStateHandle and
 * a typed value. Each reader throws IllegalArgumentException when the key is absent or holds null.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CoachsSelectFragmentArgs(val schoolId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("schoolId", this.schoolId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("schoolId", this.schoolId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoachsSelectFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading from it.
            bundle.classLoader = CoachsSelectFragmentArgs::class.java.classLoader
            val __schoolId : String?
            if (bundle.containsKey("schoolId")) {
                __schoolId = bundle.getString("schoolId")
                // A key that is present but null is still rejected, because schoolId is a non-null
                // String.
                if (__schoolId == null) {
                    throw IllegalArgumentException("Argument \"schoolId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schoolId\" is missing and does not have an android:defaultValue")
            }
            return CoachsSelectFragmentArgs(__schoolId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CoachsSelectFragmentArgs {
            val __schoolId : String?
            if (savedStateHandle.contains("schoolId")) {
                // The handle returns an untyped value, which is read here as a nullable String and
                // checked below.
                __schoolId = savedStateHandle["schoolId"]
                if (__schoolId == null) {
                    throw IllegalArgumentException("Argument \"schoolId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schoolId\" is missing and does not have an android:defaultValue")
            }
            return CoachsSelectFragmentArgs(__schoolId)
        }
    }
}
