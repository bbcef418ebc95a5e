/*
 * Carries three required string navigation arguments, the student, account and training-apply ids,
 * and converts them to and from a Bundle or a SavedStateHandle under the same three keys. The
 * to-methods write every field. The from-methods read the keys in the order studentId, accountId,
 * trainingApplyId and throw IllegalArgumentException at the first key that is absent or holds
 * null. A round trip through either container therefore gives back an equal instance.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApplicationFromPayArgs(
  val studentId: String,
  val accountId: String,
  val trainingApplyId: String
) : NavArgs {
  /**
   * The keys written here must match the literals that fromBundle reads; renaming a key on only
   * one side makes fromBundle throw the missing-argument error for it.
   */
  @Suppress("CanBeVal", "DuplicatedCode")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("studentId", this.studentId)
    result.putString("accountId", this.accountId)
    result.putString("trainingApplyId", this.trainingApplyId)
    return result
  }

  /**
   * Same keys as toBundle, for use where arguments travel in a SavedStateHandle, such as a view
   * model; fromSavedStateHandle reads them back.
   */
  @Suppress("CanBeVal", "DuplicatedCode")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["studentId"] = this.studentId
    result["accountId"] = this.accountId
    result["trainingApplyId"] = this.trainingApplyId
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ApplicationFromPayArgs {
      // Set before any read so that whatever the bundle unparcels uses this class's loader.
      bundle.setClassLoader(ApplicationFromPayArgs::class.java.classLoader)
      val __studentId : String?
      if (bundle.containsKey("studentId")) {
        __studentId = bundle.getString("studentId")
        // A key that is present but holds null, as after putString("studentId", null), is a
        // separate failure from a missing key; both throw, with different messages.
        if (__studentId == null) {
          throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
      }
      // Each later key is checked only after the earlier ones pass, so a bundle missing both
      // studentId and accountId reports only studentId.
      val __accountId : String?
      if (bundle.containsKey("accountId")) {
        __accountId = bundle.getString("accountId")
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      val __trainingApplyId : String?
      if (bundle.containsKey("trainingApplyId")) {
        __trainingApplyId = bundle.getString("trainingApplyId")
        if (__trainingApplyId == null) {
          throw IllegalArgumentException("Argument \"trainingApplyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trainingApplyId\" is missing and does not have an android:defaultValue")
      }
      return ApplicationFromPayArgs(__studentId, __accountId, __trainingApplyId)
    }

    /**
     * Applies the same presence and null checks as fromBundle, reading from the handle instead of
     * a Bundle.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplicationFromPayArgs {
      val __studentId : String?
      if (savedStateHandle.contains("studentId")) {
        __studentId = savedStateHandle["studentId"]
        if (__studentId == null) {
          throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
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
      val __trainingApplyId : String?
      if (savedStateHandle.contains("trainingApplyId")) {
        __trainingApplyId = savedStateHandle["trainingApplyId"]
        if (__trainingApplyId == null) {
          throw IllegalArgumentException("Argument \"trainingApplyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trainingApplyId\" is missing and does not have an android:defaultValue")
      }
      return ApplicationFromPayArgs(__studentId, __accountId, __trainingApplyId)
    }
  }
}
