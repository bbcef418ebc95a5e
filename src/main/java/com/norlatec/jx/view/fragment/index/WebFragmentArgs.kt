/*
 * Carries the two arguments for the web screen, a non-null url and a nullable advert, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "url" and "ad". The to methods
 * write both keys and the matching from methods read them back, so toBundle pairs with fromBundle
 * and toSavedStateHandle with fromSavedStateHandle. How the advert is stored depends on whether
 * AdvertPO implements Parcelable or Serializable, which is checked by reflection on each call. If
 * it implements neither, every conversion throws UnsupportedOperationException. On read, both keys
 * must be present, even though the advert value itself may be null.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.AdvertPO
import java.io.Serializable

data class WebFragmentArgs(
    val url: String,
    val ad: AdvertPO?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. A null ad is still written under "ad", so the key exists when fromBundle
        // checks for it.
        if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java)) {
            result.putParcelable("ad", this.ad as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
            result.putSerializable("ad", this.ad as Serializable?)
        } else {
            throw UnsupportedOperationException(AdvertPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        // This uses the same order as toBundle, Parcelable before Serializable, so both targets
        // hold the advert in the same form.
        if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java)) {
            result.set("ad", this.ad as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
            result.set("ad", this.ad as Serializable?)
        } else {
            throw UnsupportedOperationException(AdvertPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild the AdvertPO with
            // the app's own classes.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __ad : AdvertPO?
            if (bundle.containsKey("ad")) {
                if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                    // The untyped value is cast back to AdvertPO, and a null value stays null.
                    __ad = bundle.get("ad") as AdvertPO?
                } else {
                    throw UnsupportedOperationException(AdvertPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ad\" is missing and does not have an android:defaultValue")
            }
            return WebFragmentArgs(__url, __ad)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __ad : AdvertPO?
            if (savedStateHandle.contains("ad")) {
                if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                    // The generic get takes its type from the declared AdvertPO? variable, and a
                    // stored null yields a null ad.
                    __ad = savedStateHandle["ad"]
                } else {
                    throw UnsupportedOperationException(AdvertPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ad\" is missing and does not have an android:defaultValue")
            }
            return WebFragmentArgs(__url, __ad)
        }
    }
}
