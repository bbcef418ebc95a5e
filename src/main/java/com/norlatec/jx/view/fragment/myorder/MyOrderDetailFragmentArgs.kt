/*
 * Holds the single required order argument for the detail screen and moves it into and out of a
 * Bundle or SavedStateHandle under the "bean" key. Each direction checks at runtime whether
 * MallOrderPO is Parcelable or Serializable, preferring Parcelable when both apply, and throws
 * UnsupportedOperationException if neither does. The readers reject a missing key or a null value
 * with IllegalArgumentException.
 */
package com.norlatec.jx.view.fragment.myorder

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.MallOrderPO
import java.io.Serializable

data class MyOrderDetailFragmentArgs(
    @NonNull
    val bean: MallOrderPO
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every order takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
            result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
            result.putSerializable("bean", this.bean as Serializable)
        } else {
            throw UnsupportedOperationException(MallOrderPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Counterpart to fromSavedStateHandle, using the same key and the same type preference as
     * toBundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
            result.set("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
            result.set("bean", this.bean as Serializable)
        } else {
            throw UnsupportedOperationException(MallOrderPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyOrderDetailFragmentArgs {
            // Set so the bean's class can be found when the Bundle unmarshals its contents.
            bundle.classLoader = MyOrderDetailFragmentArgs::class.java.classLoader
            val __bean : MallOrderPO?
            if (bundle.containsKey("bean")) {
                if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
                    // bundle.get works whether the value was stored as Parcelable or Serializable,
                    // so a Bundle written by the fragment's onSaveInstanceState with
                    // putSerializable reads back here too.
                    __bean = bundle.get("bean") as MallOrderPO?
                } else {
                    throw UnsupportedOperationException(MallOrderPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Only reached when the key exists: a key stored with null fails here, and a
                // missing key fails in the else branch.
                if (__bean == null) {
                    throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
            }
            return MyOrderDetailFragmentArgs(__bean)
        }

        /**
         * Mirrors fromBundle for state held in a SavedStateHandle, with the same missing-key and
         * null checks.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MyOrderDetailFragmentArgs {
            val __bean : MallOrderPO?
            if (savedStateHandle.contains("bean")) {
                if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
                    __bean = savedStateHandle.get<MallOrderPO?>("bean")
                } else {
                    throw UnsupportedOperationException(MallOrderPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bean == null) {
                    throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
            }
            return MyOrderDetailFragmentArgs(__bean)
        }
    }
}
