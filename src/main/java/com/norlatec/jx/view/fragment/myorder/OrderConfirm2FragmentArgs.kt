/*
 * Carries the two nullable MallOrderPO arguments of the order confirmation screen and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "detailBean" and "listBean". The
 * write methods choose Parcelable or Serializable storage from the class of MallOrderPO, checking
 * Parcelable first. The read methods in the companion require both keys to be present even though
 * their values may be null, and cast what they find back to MallOrderPO. Writing with toBundle and
 * reading with fromBundle returns an equal instance, null fields included, while a source that
 * lacks either key fails with IllegalArgumentException.
 */
package com.norlatec.jx.view.fragment.myorder

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.MallOrderPO
import java.io.Serializable

data class OrderConfirm2FragmentArgs(
  val detailBean: MallOrderPO?,
  val listBean: MallOrderPO?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Each key is written even when its value is null, which lets fromBundle accept a null bean
    // later. For example, OrderConfirm2FragmentArgs(null, order).toBundle() holds both keys, with
    // "detailBean" mapped to null.
    val result = Bundle()
    // The check is on the class, so both beans always take the same branch. If it fails, the
    // exception is thrown before anything is written for listBean.
    if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
      result.putParcelable("detailBean", this.detailBean as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
      result.putSerializable("detailBean", this.detailBean as Serializable?)
    } else {
      throw UnsupportedOperationException(MallOrderPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
      result.putParcelable("listBean", this.listBean as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
      result.putSerializable("listBean", this.listBean as Serializable?)
    } else {
      throw UnsupportedOperationException(MallOrderPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle but stores into a new SavedStateHandle with the same keys and the same
    // Parcelable-before-Serializable choice, so fromSavedStateHandle can read the result back.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
      result.set("detailBean", this.detailBean as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
      result.set("detailBean", this.detailBean as Serializable?)
    } else {
      throw UnsupportedOperationException(MallOrderPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
      result.set("listBean", this.listBean as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
      result.set("listBean", this.listBean as Serializable?)
    } else {
      throw UnsupportedOperationException(MallOrderPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderConfirm2FragmentArgs {
      // Gives the bundle this class's loader so that a MallOrderPO stored as Parcelable can be
      // found and rebuilt when the bundle's contents are read.
      bundle.classLoader = OrderConfirm2FragmentArgs::class.java.classLoader
      val __detailBean : MallOrderPO?
      if (bundle.containsKey("detailBean")) {
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java) ||
            Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          // The cast succeeds for null or a MallOrderPO, and any other value stored under the key
          // throws ClassCastException.
          __detailBean = bundle.get("detailBean") as MallOrderPO?
        } else {
          throw UnsupportedOperationException(MallOrderPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detailBean\" is missing and does not have an android:defaultValue")
      }
      val __listBean : MallOrderPO?
      if (bundle.containsKey("listBean")) {
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java) ||
            Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          // Same rule as for detailBean: the key must exist, and its value may be null.
          __listBean = bundle.get("listBean") as MallOrderPO?
        } else {
          throw UnsupportedOperationException(MallOrderPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listBean\" is missing and does not have an android:defaultValue")
      }
      return OrderConfirm2FragmentArgs(__detailBean, __listBean)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderConfirm2FragmentArgs {
      // Follows the same presence rule as fromBundle: contains must be true for both keys, and a
      // stored null comes back as a null field. No class loader needs setting here because the
      // handle holds objects, not a parcel.
      val __detailBean : MallOrderPO?
      if (savedStateHandle.contains("detailBean")) {
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java) ||
            Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          __detailBean = savedStateHandle.get<MallOrderPO?>("detailBean")
        } else {
          throw UnsupportedOperationException(MallOrderPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detailBean\" is missing and does not have an android:defaultValue")
      }
      val __listBean : MallOrderPO?
      if (savedStateHandle.contains("listBean")) {
        if (Parcelable::class.java.isAssignableFrom(MallOrderPO::class.java) ||
            Serializable::class.java.isAssignableFrom(MallOrderPO::class.java)) {
          __listBean = savedStateHandle.get<MallOrderPO?>("listBean")
        } else {
          throw UnsupportedOperationException(MallOrderPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listBean\" is missing and does not have an android:defaultValue")
      }
      return OrderConfirm2FragmentArgs(__detailBean, __listBean)
    }
  }
}
