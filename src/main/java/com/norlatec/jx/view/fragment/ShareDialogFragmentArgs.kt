/*
 * Converts the share dialog's single required advert argument between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "ad". The to methods store the advert as
 * Parcelable or Serializable, chosen by a runtime check of AdvertPO's class. The from factories
 * read it back and reject a missing key or a null value with IllegalArgumentException. If AdvertPO
 * implements neither interface, every method throws UnsupportedOperationException instead.
 * ShareDialogFragment reads its argument through fromBundle.
 */
package com.norlatec.jx.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.AdvertPO
import java.io.Serializable

data class ShareDialogFragmentArgs(
    val ad: AdvertPO
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java)) {
            result.putParcelable("ad", this.ad as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
            result.putSerializable("ad", this.ad as Serializable)
        } else {
            throw UnsupportedOperationException(AdvertPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java)) {
            result.set("ad", this.ad as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
            result.set("ad", this.ad as Serializable)
        } else {
            throw UnsupportedOperationException(AdvertPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareDialogFragmentArgs {
            // Setting this class loader lets the bundle rebuild the stored AdvertPO from the app's
            // own classes.
            bundle.classLoader = ShareDialogFragmentArgs::class.java.classLoader
            val __ad : AdvertPO?
            if (bundle.containsKey("ad")) {
                if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                    // The cast allows null, so a key stored with a null value gets past this line
                    // and is rejected by the check below.
                    __ad = bundle.get("ad") as AdvertPO?
                } else {
                    throw UnsupportedOperationException(AdvertPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The two failures give different messages: a key present with a null value
                // reports "non-null", and an absent key reports "missing".
                if (__ad == null) {
                    throw IllegalArgumentException("Argument \"ad\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ad\" is missing and does not have an android:defaultValue")
            }
            return ShareDialogFragmentArgs(__ad)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareDialogFragmentArgs {
            val __ad : AdvertPO?
            if (savedStateHandle.contains("ad")) {
                if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                    __ad = savedStateHandle.get<AdvertPO?>("ad")
                } else {
                    throw UnsupportedOperationException(AdvertPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ad == null) {
                    throw IllegalArgumentException("Argument \"ad\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ad\" is missing and does not have an android:defaultValue")
            }
            return ShareDialogFragmentArgs(__ad)
        }
    }
}
