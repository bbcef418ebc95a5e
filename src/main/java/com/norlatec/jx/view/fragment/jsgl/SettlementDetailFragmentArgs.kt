/*
 * Carries three required navigation arguments, an Int subject and the nullable strings startTime
 * and endTime, and converts them to and from a Bundle or a SavedStateHandle. Each key is the same
 * as its property name. Reading fails with IllegalArgumentException when any key is absent. The
 * time strings may be null, but subject may not.
 */
package com.norlatec.jx.view.fragment.jsgl

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettlementDetailFragmentArgs(
  val subject: Int,
  val startTime: String?,
  val endTime: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("subject", this.subject)
    // putString stores a null value but still creates the key, so fromBundle accepts a null
    // startTime or endTime.
    result.putString("startTime", this.startTime)
    result.putString("endTime", this.endTime)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // subject is stored boxed, so the reader must check for null.
    result.set("subject", this.subject)
    result.set("startTime", this.startTime)
    result.set("endTime", this.endTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettlementDetailFragmentArgs {
      bundle.classLoader = SettlementDetailFragmentArgs::class.java.classLoader
      val __subject : Int
      if (bundle.containsKey("subject")) {
        // No null check is made here, because getInt returns a primitive with a default of 0 when
        // the value is not an int.
        __subject = bundle.getInt("subject")
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      val __startTime : String?
      if (bundle.containsKey("startTime")) {
        __startTime = bundle.getString("startTime")
      } else {
        throw IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue")
      }
      val __endTime : String?
      if (bundle.containsKey("endTime")) {
        __endTime = bundle.getString("endTime")
      } else {
        throw IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue")
      }
      return SettlementDetailFragmentArgs(__subject, __startTime, __endTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettlementDetailFragmentArgs {
      val __subject : Int?
      if (savedStateHandle.contains("subject")) {
        // A handle can hold null under "subject", which an Int argument cannot accept, so that
        // case is rejected.
        __subject = savedStateHandle["subject"]
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      val __startTime : String?
      if (savedStateHandle.contains("startTime")) {
        __startTime = savedStateHandle["startTime"]
      } else {
        throw IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue")
      }
      val __endTime : String?
      if (savedStateHandle.contains("endTime")) {
        __endTime = savedStateHandle["endTime"]
      } else {
        throw IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue")
      }
      // After the null check, __subject is smart-cast to Int for the constructor.
      return SettlementDetailFragmentArgs(__subject, __startTime, __endTime)
    }
  }
}
