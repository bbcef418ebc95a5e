/*
 * Holds the one nullable ShipAddressPO argument of the address list screen under the key "bean",
 * where AddressFragment uses it as the address shown as selected. It converts to and from a Bundle
 * or a SavedStateHandle, choosing Parcelable over Serializable by a run-time check and throwing
 * UnsupportedOperationException when ShipAddressPO implements neither. A missing key throws
 * IllegalArgumentException on read, while a stored null is accepted.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.ShipAddressPO
import java.io.Serializable

/**
 * A null bean means no address is selected, and AddressFragment builds this state itself when it
 * has no arguments.
 */
data class AddressFragmentArgs(
  val bean: ShipAddressPO?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Because Parcelable is tested first, a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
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
   * Uses the same key and type choice as toBundle.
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
    fun fromBundle(bundle: Bundle): AddressFragmentArgs {
      // Without the app's class loader, unparcelling ShipAddressPO can fail with
      // ClassNotFoundException.
      bundle.setClassLoader(AddressFragmentArgs::class.java.classLoader)
      val __bean : ShipAddressPO?
      if (bundle.containsKey("bean")) {
        // The type check must pass even when the entry is null, since it depends only on the
        // class.
        if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java) ||
            Serializable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
          // An entry of another type under "bean" throws ClassCastException at this cast.
          __bean = bundle.get("bean") as ShipAddressPO?
        } else {
          throw UnsupportedOperationException(ShipAddressPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // This is what AddressFragment.readValue meets when its arguments or saved state lack
        // "bean".
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return AddressFragmentArgs(__bean)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFragmentArgs {
      val __bean : ShipAddressPO?
      if (savedStateHandle.contains("bean")) {
        if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java) ||
            Serializable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
          // The typed get is an unchecked cast with no class loader step.
          __bean = savedStateHandle.get<ShipAddressPO?>("bean")
        } else {
          throw UnsupportedOperationException(ShipAddressPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return AddressFragmentArgs(__bean)
    }
  }
}
