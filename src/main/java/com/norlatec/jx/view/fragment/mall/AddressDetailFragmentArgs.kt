/*
 * Holds the one nullable ShipAddressPO argument of the address detail screen under the key "bean"
 * and converts it to and from a Bundle or a SavedStateHandle. Each conversion checks at run time
 * whether ShipAddressPO implements Parcelable, then Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading needs the key to be present even
 * when its value is null, because a missing key throws IllegalArgumentException.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.ShipAddressPO
import java.io.Serializable

/**
 * A null bean is valid: it is written as a null entry under "bean", and fromBundle reads that
 * entry back as null.
 */
data class AddressDetailFragmentArgs(
  val bean: ShipAddressPO?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
      // Casting null succeeds, so a null bean still creates the key, which keeps the presence
      // check in fromBundle passing.
      result.putParcelable("bean", this.bean as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
      result.putSerializable("bean", this.bean as Serializable?)
    } else {
      throw UnsupportedOperationException(ShipAddressPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same Parcelable-then-Serializable choice as toBundle, so both forms hold the same key
   * and value.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
      result.set("bean", this.bean as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
      result.set("bean", this.bean as Serializable?)
    } else {
      throw UnsupportedOperationException(ShipAddressPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressDetailFragmentArgs {
      // Unparcelling an app class such as ShipAddressPO needs the app's class loader, and without
      // it reading the entry can fail with ClassNotFoundException.
      bundle.setClassLoader(AddressDetailFragmentArgs::class.java.classLoader)
      val __bean : ShipAddressPO?
      if (bundle.containsKey("bean")) {
        if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java) ||
            Serializable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
          // Bundle.get is untyped, so an entry of another type under "bean" fails here with
          // ClassCastException.
          __bean = bundle.get("bean") as ShipAddressPO?
        } else {
          throw UnsupportedOperationException(ShipAddressPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return AddressDetailFragmentArgs(__bean)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressDetailFragmentArgs {
      val __bean : ShipAddressPO?
      if (savedStateHandle.contains("bean")) {
        if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java) ||
            Serializable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
          // The typed get is an unchecked cast, and SavedStateHandle needs no class loader step.
          __bean = savedStateHandle.get<ShipAddressPO?>("bean")
        } else {
          throw UnsupportedOperationException(ShipAddressPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return AddressDetailFragmentArgs(__bean)
    }
  }
}
