/*
 * Carries the three arguments the payment screen receives, an order object and two integers, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "bean", "type" and
 * "case". The to-methods pick how to store the order by checking at run time whether MallOrderPO's
 * declared class implements Parcelable or Serializable. The from-methods reverse that and throw
 * when a key is missing or the order is null. Writing and reading must use the same three key
 * strings, so renaming a key on one side breaks the other.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.MallOrderPO
import java.io.Serializable

data class MallPayFragmentArgs(
        val bean: MallOrderPO,
        val type: Int,
        val case: Int
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. The storage path depends on MallOrderPO's declared
     * class, not on the runtime instance, and Parcelable is tested first, so a class implementing
     * both interfaces is written with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
            result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
            result.putSerializable("bean", this.bean as Serializable)
        } else {
            throw UnsupportedOperationException(MallOrderPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("type", this.type)
        result.putInt("case", this.case)
        return result
    }

    /**
     * Keeps the same keys and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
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
        result.set("type", this.type)
        result.set("case", this.case)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MallPayFragmentArgs {
            // Assigned before the first read so that unparcelling the order uses a loader that can
            // see the app's MallOrderPO class.
            bundle.classLoader = MallPayFragmentArgs::class.java.classLoader
            val __bean : MallOrderPO?
            if (bundle.containsKey("bean")) {
                if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
                    // Bundle.get returns whatever is stored under the key, so this cast throws
                    // ClassCastException if something other than a MallOrderPO sits under "bean".
                    __bean = bundle.get("bean") as MallOrderPO?
                } else {
                    throw UnsupportedOperationException(MallOrderPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, apart from the
                // missing-key case, so the two cases give different messages.
                if (__bean == null) {
                    throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                // getInt is read only after containsKey because getInt returns 0 for an absent
                // key, which would hide a missing argument.
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __case : Int
            if (bundle.containsKey("case")) {
                __case = bundle.getInt("case")
            } else {
                throw IllegalArgumentException("Required argument \"case\" is missing and does not have an android:defaultValue")
            }
            return MallPayFragmentArgs(__bean, __type, __case)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MallPayFragmentArgs {
            // Checks bean, then type, then case, as fromBundle does, so the first missing or null
            // argument decides which exception is thrown.
            val __bean : MallOrderPO?
            if (savedStateHandle.contains("bean")) {
                if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
                    __bean = savedStateHandle.get("bean") as MallOrderPO?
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
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                // The handle yields Int? here, so unlike Bundle.getInt a stored null is visible
                // and must be rejected.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __case : Int?
            if (savedStateHandle.contains("case")) {
                __case = savedStateHandle["case"]
                if (__case == null) {
                    throw IllegalArgumentException("Argument \"case\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"case\" is missing and does not have an android:defaultValue")
            }
            // All three locals are known to be non-null by this point, so smart casts let them
            // pass as MallOrderPO and Int.
            return MallPayFragmentArgs(__bean, __type, __case)
        }
    }
}
