/*
 * Holds the four required string arguments of ShimingSeccess and converts them to and from a
 * Bundle or a SavedStateHandle. Each writer stores the fields under keys named after the
 * properties, and each reader looks up those same keys. A toBundle/fromBundle or
 * toSavedStateHandle/fromSavedStateHandle round trip therefore gives back an equal instance. Both
 * readers check the fields in the order trainingApplyId, phone, accountId, studentId. They throw
 * IllegalArgumentException at the first field that is absent or null, so a partial instance is
 * never built.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four properties are non-null and have no defaults, which is why the readers reject both
 * missing and null values.
 */
data class ShimingSeccessArgs(
  val trainingApplyId: String,
  val phone: String,
  val accountId: String,
  val studentId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A new Bundle is built on each call, so later changes to the returned Bundle do not affect
    // this instance.
    val result = Bundle()
    result.putString("trainingApplyId", this.trainingApplyId)
    result.putString("phone", this.phone)
    result.putString("accountId", this.accountId)
    result.putString("studentId", this.studentId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // This mirrors toBundle, but the values go into a new SavedStateHandle under the same keys.
    val result = SavedStateHandle()
    result.set("trainingApplyId", this.trainingApplyId)
    result.set("phone", this.phone)
    result.set("accountId", this.accountId)
    result.set("studentId", this.studentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShimingSeccessArgs {
      // This assigns the class loader on the caller's Bundle, which is a visible side effect, and
      // it controls how parcelled values in that Bundle are unmarshalled.
      bundle.classLoader = ShimingSeccessArgs::class.java.classLoader
      val __trainingApplyId : String?
      if (bundle.containsKey("trainingApplyId")) {
        __trainingApplyId = bundle.getString("trainingApplyId")
        if (__trainingApplyId == null) {
          throw IllegalArgumentException("Argument \"trainingApplyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trainingApplyId\" is missing and does not have an android:defaultValue")
      }
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __accountId : String?
      if (bundle.containsKey("accountId")) {
        __accountId = bundle.getString("accountId")
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      val __studentId : String?
      if (bundle.containsKey("studentId")) {
        __studentId = bundle.getString("studentId")
        if (__studentId == null) {
          throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, the String? locals are smart-cast to String, so they can be passed
      // directly to the non-null constructor.
      return ShimingSeccessArgs(__trainingApplyId, __phone, __accountId, __studentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShimingSeccessArgs {
      val __trainingApplyId : String?
      if (savedStateHandle.contains("trainingApplyId")) {
        __trainingApplyId = savedStateHandle["trainingApplyId"]
        if (__trainingApplyId == null) {
          throw IllegalArgumentException("Argument \"trainingApplyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trainingApplyId\" is missing and does not have an android:defaultValue")
      }
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __accountId : String?
      if (savedStateHandle.contains("accountId")) {
        __accountId = savedStateHandle["accountId"]
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      val __studentId : String?
      if (savedStateHandle.contains("studentId")) {
        __studentId = savedStateHandle["studentId"]
        if (__studentId == null) {
          throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
      }
      return ShimingSeccessArgs(__trainingApplyId, __phone, __accountId, __studentId)
    }
  }
}
