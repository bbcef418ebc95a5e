/*
 * Converts the complaint screen's required integer type argument between a Bundle or
 * SavedStateHandle and a typed value. A missing key throws IllegalArgumentException in both
 * directions.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComplaintFragmentArgs(val type: Int) : NavArgs {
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
        fun fromBundle(bundle: Bundle): ComplaintFragmentArgs {
            bundle.classLoader = ComplaintFragmentArgs::class.java.classLoader
            val __type : Int
            if (bundle.containsKey("type")) {
                // getInt cannot return null, so only a missing key is checked. A key holding some
                // other type reads as 0.
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ComplaintFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplaintFragmentArgs {
            // Nullable here because a SavedStateHandle can hold null under a key, which an Int
            // argument must reject.
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ComplaintFragmentArgs(__type)
        }
    }
}
