/*
 * Carries a single integer navigation argument, "type", and converts it to and from a Bundle or a
 * SavedStateHandle. The key "type" is used in every direction, so a round trip keeps the value:
 * type 3 goes to {"type": 3} and reads back as 3. A missing key gives the default 0 on both read
 * paths.
 */
package com.norlatec.jx.view.fragment.yibm

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YBMMainNavFragmentArgs(
        val type: Int = 0
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): YBMMainNavFragmentArgs {
            // The class loader is set on the bundle before it is read, so its contents resolve
            // with this class's loader.
            bundle.classLoader = YBMMainNavFragmentArgs::class.java.classLoader
                    val __type : Int
                    // An absent key gives 0, the same default the constructor declares.
                    if (bundle.containsKey("type")) {
                        __type = bundle.getInt("type")
                    } else {
                        __type = 0
                    }
            return YBMMainNavFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YBMMainNavFragmentArgs {
                    val __type : Int?
                    if (savedStateHandle.contains("type")) {
                        // The value is read with a nullable type, because the handle can hold null
                        // under a present key.
                        __type = savedStateHandle["type"]
                        // A present key mapped to null is rejected rather than defaulted, so only
                        // an absent key yields 0 here.
                        if (__type == null) {
                            throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                        }
                    } else {
                        __type = 0
                    }
            return YBMMainNavFragmentArgs(__type)
        }
    }
}
