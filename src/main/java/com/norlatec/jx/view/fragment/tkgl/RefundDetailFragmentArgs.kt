/*
 * Carries the single required RefundRecord argument, named bean, between a Bundle or
 * SavedStateHandle and a typed object. The writers (toBundle, toSavedStateHandle) and the readers
 * (fromBundle, fromSavedStateHandle) use the same key. They decide the storage form at run time
 * from whether RefundRecord implements Parcelable or Serializable. Reading throws when the key is
 * missing, when the value is null, or when the type implements neither interface.
 */
package com.norlatec.jx.view.fragment.tkgl

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.RefundRecord
import java.io.Serializable

data class RefundDetailFragmentArgs(
    val bean: RefundRecord
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RefundRecord::class.java)) {
            result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefundRecord::class.java)) {
            result.putSerializable("bean", this.bean as Serializable)
        } else {
            throw UnsupportedOperationException(RefundRecord::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same branch order as toBundle, so both targets store bean in the same form
        // under the same key.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RefundRecord::class.java)) {
            result.set("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefundRecord::class.java)) {
            result.set("bean", this.bean as Serializable)
        } else {
            throw UnsupportedOperationException(RefundRecord::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundDetailFragmentArgs {
            // Sets this class's loader on the bundle so the stored RefundRecord can be
            // unmarshalled from it.
            bundle.setClassLoader(RefundDetailFragmentArgs::class.java.classLoader)
            val __bean : RefundRecord?
            if (bundle.containsKey("bean")) {
                if (Parcelable::class.java.isAssignableFrom(RefundRecord::class.java) ||
                        Serializable::class.java.isAssignableFrom(RefundRecord::class.java)) {
                    // Reads through the untyped get so one call covers both Parcelable and
                    // Serializable storage.
                    __bean = bundle.get("bean") as RefundRecord?
                } else {
                    throw UnsupportedOperationException(RefundRecord::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected, because bean is non-null.
                if (__bean == null) {
                    throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without bean cannot produce arguments.
                throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
            }
            return RefundDetailFragmentArgs(__bean)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RefundDetailFragmentArgs {
            val __bean : RefundRecord?
            if (savedStateHandle.contains("bean")) {
                if (Parcelable::class.java.isAssignableFrom(RefundRecord::class.java) ||
                        Serializable::class.java.isAssignableFrom(RefundRecord::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __bean = savedStateHandle["bean"]
                } else {
                    throw UnsupportedOperationException(RefundRecord::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bean == null) {
                    throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
            }
            return RefundDetailFragmentArgs(__bean)
        }
    }
}
