/*
 * Holds the four string arguments a navigation destination needs and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle store each property under a key
 * equal to its own name, and fromBundle and fromSavedStateHandle read those same four keys back,
 * so the key strings must match in all four methods. Both readers need every key to be present and
 * non-null. They check the keys in the order trainingApplyId, phone, accountId, studentId and
 * throw IllegalArgumentException at the first failure.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances holding the same four strings compare equal, so a round trip
 * through toBundle and fromBundle gives back an equal value.
 */
data class TjmqFragmentArgs(
    val trainingApplyId: String,
    val phone: String,

    val accountId: String,

    val studentId: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call. For example, args ("a","b","c","d") become four String
     * entries keyed trainingApplyId, phone, accountId and studentId, and fromBundle turns them
     * back into an equal instance.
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
     * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal instance from
     * the result.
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
        fun fromBundle(bundle: Bundle): TjmqFragmentArgs {
            // Gives the Bundle this class's loader before any value is read, which is the loader
            // the Bundle uses if it must unparcel its contents.
            bundle.classLoader = TjmqFragmentArgs::class.java.classLoader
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
                // Reached only after trainingApplyId passed. A Bundle lacking both phone and
                // studentId therefore reports only phone.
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
            // All four locals are known to be non-null at this point, so they pass straight into
            // the non-null constructor parameters.
            return TjmqFragmentArgs(__trainingApplyId, __phone, __accountId, __studentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TjmqFragmentArgs {
            // Follows the same order and rules as fromBundle. contains separates an absent key
            // from one explicitly set to null, since the indexed get returns null for both.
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
            // Reached only when all four keys were present and non-null.
            return TjmqFragmentArgs(__trainingApplyId, __phone, __accountId, __studentId)
        }
    }
}
