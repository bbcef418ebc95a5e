/*
 * Moves one required StudentPO, under the key "bean", into and out of a Bundle or a
 * SavedStateHandle so it can travel as a navigation argument. The to- methods check the StudentPO
 * class at runtime and store it as a Parcelable if possible, otherwise as a Serializable, and
 * otherwise throw. The from- methods read it back and throw IllegalArgumentException on a missing
 * key or a null value. Every method must use the same key string, or a value written by one side
 * is reported as missing by the other.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norlatec.jx.model.StudentPO
import java.io.Serializable

data class MyStudentTeachLogFragmentArgs(
    val bean: StudentPO
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the StudentPO class, not the instance, and Parcelable comes first,
        // so a class implementing both interfaces is always stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StudentPO::class.java)) {
            result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StudentPO::class.java)) {
            result.putSerializable("bean", this.bean as Serializable)
        } else {
            throw UnsupportedOperationException(StudentPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-then-Serializable order as toBundle, so both paths store the
        // same kind of value.
        if (Parcelable::class.java.isAssignableFrom(StudentPO::class.java)) {
            result.set("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StudentPO::class.java)) {
            result.set("bean", this.bean as Serializable)
        } else {
            throw UnsupportedOperationException(StudentPO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyStudentTeachLogFragmentArgs {
            // Setting the class loader lets a Parcelable StudentPO be rebuilt from the bundle with
            // this app's classes rather than the framework's default loader.
            bundle.classLoader = MyStudentTeachLogFragmentArgs::class.java.classLoader
            val __bean : StudentPO?
            if (bundle.containsKey("bean")) {
                if (Parcelable::class.java.isAssignableFrom(StudentPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(StudentPO::class.java)) {
                    // A plain get returns whatever was stored, Parcelable or Serializable, so one
                    // cast covers both cases in the check above.
                    __bean = bundle.get("bean") as StudentPO?
                } else {
                    throw UnsupportedOperationException(StudentPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with an explicit null, which is rejected here because
                // bean is non-null.
                if (__bean == null) {
                    throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
            }
            return MyStudentTeachLogFragmentArgs(__bean)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyStudentTeachLogFragmentArgs {
            val __bean : StudentPO?
            if (savedStateHandle.contains("bean")) {
                if (Parcelable::class.java.isAssignableFrom(StudentPO::class.java) ||
                        Serializable::class.java.isAssignableFrom(StudentPO::class.java)) {
                    // No class loader is set on this path, unlike fromBundle; the stored object is
                    // read back as it is and cast to StudentPO.
                    __bean = savedStateHandle.get<StudentPO?>("bean")
                } else {
                    throw UnsupportedOperationException(StudentPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bean == null) {
                    throw IllegalArgumentException("Argument \"bean\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bean\" is missing and does not have an android:defaultValue")
            }
            return MyStudentTeachLogFragmentArgs(__bean)
        }
    }
}
