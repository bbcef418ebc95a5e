/*
 * Moves one required Int, under the key "type", to and from a Bundle or a SavedStateHandle, and
 * throws IllegalArgumentException when it is missing or null.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyStudentsFragmentArgs(
    val type: Int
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
        fun fromBundle(bundle: Bundle): MyStudentsFragmentArgs {
            bundle.classLoader = MyStudentsFragmentArgs::class.java.classLoader
            val __type : Int
            // getInt returns 0 for an absent key, so containsKey is checked first to tell a
            // missing argument apart from a real 0.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return MyStudentsFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyStudentsFragmentArgs {
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                // A SavedStateHandle can hold null under a key, so presence alone is not enough; a
                // null is rejected because type is a non-null Int.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return MyStudentsFragmentArgs(__type)
        }
    }
}
