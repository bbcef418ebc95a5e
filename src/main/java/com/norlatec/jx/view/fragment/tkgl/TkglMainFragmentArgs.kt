/*
 * Holds one required integer navigation argument, auditStatus, and converts it between a typed
 * object and either a Bundle or a SavedStateHandle. The two factory methods read the value under
 * the key "auditStatus" and throw IllegalArgumentException when it is missing, or null in the
 * handle. The two export methods write it back under the same key, so a value survives a round
 * trip unchanged.
 */
package com.norlatec.jx.view.fragment.tkgl

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TkglMainFragmentArgs(val auditStatus: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : TkglMainFragmentArgs {
            bundle.classLoader = TkglMainFragmentArgs::class.java.classLoader
            val __auditStatus : Int
            // The key is checked first because getInt returns 0 for an absent key, which would
            // otherwise look like a real status.
            if (bundle.containsKey("auditStatus")) {
                __auditStatus = bundle.getInt("auditStatus")
            } else {
                throw IllegalArgumentException("Required argument \"auditStatus\" is missing and does not have an android:defaultValue")
            }
            return TkglMainFragmentArgs(__auditStatus)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : TkglMainFragmentArgs {
            val __auditStatus : Int?
            if (savedStateHandle.contains("auditStatus")) {
                __auditStatus = savedStateHandle["auditStatus"]
                // A SavedStateHandle can hold null under a key that exists, so contains alone
                // cannot guarantee a value for the non-null Int field.
                if (__auditStatus == null) {
                    throw IllegalArgumentException("Argument \"auditStatus\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"auditStatus\" is missing and does not have an android:defaultValue")
            }
            return TkglMainFragmentArgs(__auditStatus)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("auditStatus", this.auditStatus)
        return __result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("auditStatus", this.auditStatus)
        return __result
    }
}
