/*
 * Carries the two optional inputs of the order confirmation screen, an OrderArgs and a ShopCartVO,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "listBean" and
 * "goodsBean". Both values may be null, but the from-methods still require each key to be present,
 * so a caller must write both keys even when one side has nothing to pass. The storage path for
 * each value comes from its declared class, with Parcelable checked before Serializable, and
 * reading back uses the same keys.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.OrderArgs
import com.norlatec.jx.model.ShopCartVO
import java.io.Serializable

/**
 * Either field, or both, may be null, and nothing here requires at least one of them to be set.
 */
data class OrderConfirmFragmentArgs(
        val listBean: OrderArgs?,
        val goodsBean: ShopCartVO?
) : NavArgs {
    /**
     * Writes both keys on every call and stores null when a field is null. The key still appears
     * in the Bundle, so fromBundle's presence check passes.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderArgs::class.java)) {
            result.putParcelable("listBean", this.listBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderArgs::class.java)) {
            result.putSerializable("listBean", this.listBean as Serializable?)
        } else {
            throw UnsupportedOperationException(OrderArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Checked separately from OrderArgs, so one field may go through Parcelable and the other
        // through Serializable. If either class implements neither interface, the exception stops
        // the method and no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(ShopCartVO::class.java)) {
            result.putParcelable("goodsBean", this.goodsBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopCartVO::class.java)) {
            result.putSerializable("goodsBean", this.goodsBean as Serializable?)
        } else {
            throw UnsupportedOperationException(ShopCartVO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key names and the same order of checks as toBundle, so fromSavedStateHandle
     * can read the resulting handle back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderArgs::class.java)) {
            result.set("listBean", this.listBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderArgs::class.java)) {
            result.set("listBean", this.listBean as Serializable?)
        } else {
            throw UnsupportedOperationException(OrderArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ShopCartVO::class.java)) {
            result.set("goodsBean", this.goodsBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopCartVO::class.java)) {
            result.set("goodsBean", this.goodsBean as Serializable?)
        } else {
            throw UnsupportedOperationException(ShopCartVO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderConfirmFragmentArgs {
            // Set before the reads so the parcelled OrderArgs and ShopCartVO are rebuilt with a
            // loader that can see the app's classes.
            bundle.classLoader = OrderConfirmFragmentArgs::class.java.classLoader
            val __listBean : OrderArgs?
            if (bundle.containsKey("listBean")) {
                if (Parcelable::class.java.isAssignableFrom(OrderArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderArgs::class.java)) {
                    // No null check follows. A present key mapped to null gives a null listBean,
                    // while an absent key throws below. The cast throws ClassCastException if an
                    // object of another type is stored.
                    __listBean = bundle.get("listBean") as OrderArgs?
                } else {
                    throw UnsupportedOperationException(OrderArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listBean\" is missing and does not have an android:defaultValue")
            }
            val __goodsBean : ShopCartVO?
            if (bundle.containsKey("goodsBean")) {
                if (Parcelable::class.java.isAssignableFrom(ShopCartVO::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShopCartVO::class.java)) {
                    __goodsBean = bundle.get("goodsBean") as ShopCartVO?
                } else {
                    throw UnsupportedOperationException(ShopCartVO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, a Bundle holding only "listBean" fails here even though goodsBean
                // is nullable, because the key must be present whatever its value.
                throw IllegalArgumentException("Required argument \"goodsBean\" is missing and does not have an android:defaultValue")
            }
            return OrderConfirmFragmentArgs(__listBean, __goodsBean)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderConfirmFragmentArgs {
            val __listBean : OrderArgs?
            if (savedStateHandle.contains("listBean")) {
                if (Parcelable::class.java.isAssignableFrom(OrderArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderArgs::class.java)) {
                    // Same rule as fromBundle: a null value passes, but a missing key throws.
                    __listBean = savedStateHandle.get("listBean") as OrderArgs?
                } else {
                    throw UnsupportedOperationException(OrderArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listBean\" is missing and does not have an android:defaultValue")
            }
            val __goodsBean : ShopCartVO?
            if (savedStateHandle.contains("goodsBean")) {
                if (Parcelable::class.java.isAssignableFrom(ShopCartVO::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShopCartVO::class.java)) {
                    __goodsBean = savedStateHandle.get("goodsBean") as ShopCartVO?
                } else {
                    throw UnsupportedOperationException(ShopCartVO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goodsBean\" is missing and does not have an android:defaultValue")
            }
            return OrderConfirmFragmentArgs(__listBean, __goodsBean)
        }
    }
}
