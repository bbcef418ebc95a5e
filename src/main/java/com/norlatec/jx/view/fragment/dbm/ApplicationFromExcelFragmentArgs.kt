/*
 * Holds the four string navigation arguments of ApplicationFromExcelFragment and converts them to
 * and from a Bundle or a SavedStateHandle. The writers (toBundle, toSavedStateHandle) and the
 * readers (fromBundle, fromSavedStateHandle) use the same four key strings. A value written by one
 * side therefore reads back as an equal data class instance. Neither reader has defaults, so any
 * absent or null key makes it throw IllegalArgumentException instead of building an object.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four properties are non-null Strings with no default values, so a caller building this class
 * must supply every one, and each reader demands every key.
 */
data class ApplicationFromExcelFragmentArgs(
    val trainingApplyId: String,

    val phone: String,

    val accountId: String,

    val studentId: String
) : NavArgs {
    /**
     * Writes each property under its own name. Renaming a key here without changing fromBundle
     * makes the round trip fail with the "missing" error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("trainingApplyId", this.trainingApplyId)
        result.putString("phone", this.phone)
        result.putString("accountId", this.accountId)
        result.putString("studentId", this.studentId)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle. It uses the same four key names that
     * fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("trainingApplyId", this.trainingApplyId)
        result.set("phone", this.phone)
        result.set("accountId", this.accountId)
        result.set("studentId", this.studentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationFromExcelFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.setClassLoader(ApplicationFromExcelFragmentArgs::class.java.classLoader)
            // Each argument gets two checks with different messages. A missing key fails at
            // containsKey. A key that is present but maps to null fails after getString. For
            // example, a Bundle built with putString("trainingApplyId", null) passes containsKey
            // and then throws the "non-null" error.
            val __trainingApplyId : String?
            if (bundle.containsKey("trainingApplyId")) {
                __trainingApplyId = bundle.getString("trainingApplyId")
                if (__trainingApplyId == null) {
                    throw IllegalArgumentException("Argument \"trainingApplyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trainingApplyId\" is missing and does not have an android:defaultValue")
            }
            // The phone, accountId and studentId steps repeat the same pattern. Whichever required
            // key is checked first and found bad decides the exception message; later keys are
            // never examined.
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
            // The values are passed by position, so this order must match the constructor's order:
            // trainingApplyId, phone, accountId, studentId.
            return ApplicationFromExcelFragmentArgs(__trainingApplyId, __phone, __accountId, __studentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplicationFromExcelFragmentArgs {
            // This reader uses the same contains-then-null check as fromBundle, but for a
            // SavedStateHandle. A Bundle check that passes here also passes the matching check in
            // fromBundle, and the other way round.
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
            return ApplicationFromExcelFragmentArgs(__trainingApplyId, __phone, __accountId, __studentId)
        }
    }
}
