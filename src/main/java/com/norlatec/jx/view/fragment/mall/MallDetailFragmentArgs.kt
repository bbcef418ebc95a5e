/*
 * Holds the single required GoodsPO passed to the mall detail screen and converts it to and from
 * the two containers Navigation uses, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle store the value under the key "bean". fromBundle and fromSavedStateHandle
 * read that same key back, so the string must match on both sides and in every sender's arguments.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.GoodsPO
import java.io.Serializable

data class MallDetailFragmentArgs(
  val bean: GoodsPO
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a GoodsPO that implements both interfaces is stored as
    // Parcelable. The bean is non-null here, so the stored value is never null.
    if (Parcelable::class.java.isAssignableFrom(GoodsPO::class.java)) {
      result.putParcelable("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GoodsPO::class.java)) {
      result.putSerializable("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(GoodsPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GoodsPO::class.java)) {
      result.set("bean", this.bean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GoodsPO::class.java)) {
      result.set("bean", this.bean as Serializable)
    } else {
      throw UnsupportedOperationException(GoodsPO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MallDetailFragmentArgs {
      // The class loader is set before reading so that a Parcelable GoodsPO is unmarshalled with
      // the loader that knows this app's classes.
      bundle.classLoader = MallDetailFragmentArgs::class.java.classLoader
      val __bean : GoodsPO?
      if (bundle.containsKey("bean")) {
        if (Parcelable::class.java.isAssignableFrom(GoodsPO::class.java) ||
            Serializable::class.java.isAssignableFrom(GoodsPO::class.java)) {
          __bean = bundle.get("bean") as GoodsPO?
        } else {
          throw UnsupportedOperationException(GoodsPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bean == null) {
          throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return MallDetailFragmentArgs(__bean)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MallDetailFragmentArgs {
      // The same rules as fromBundle apply here: the key must exist and its value must be
      // non-null, or IllegalArgumentException is thrown.
      val __bean : GoodsPO?
      if (savedStateHandle.contains("bean")) {
        if (Parcelable::class.java.isAssignableFrom(GoodsPO::class.java) ||
            Serializable::class.java.isAssignableFrom(GoodsPO::class.java)) {
          __bean = savedStateHandle.get<GoodsPO?>("bean")
        } else {
          throw UnsupportedOperationException(GoodsPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bean == null) {
          throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
      }
      return MallDetailFragmentArgs(__bean)
    }
  }
}
