/*
 * Groups the login user, menu list, school and coach records, and implements Parcelable. Writing
 * stores only the int 1, and reading consumes that int and returns a new instance with every field
 * null.
 */
package com.norlatec.jx.model

import android.os.Parcel
import android.os.Parcelable

class LoginInfoVo : Parcelable {
    var user: User? = null
    var menuList: ArrayList<Menu>? = null
    var schoolPO: TrainingSchoolPO? = null
    var coachPO: CoachPO? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1);
    }

    class Creator : Parcelable.Creator<LoginInfoVo> {
        override fun createFromParcel(parcel: Parcel): LoginInfoVo {
            parcel.readInt()
            return LoginInfoVo()
        }

        override fun newArray(size: Int): Array<LoginInfoVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LoginInfoVo> = Creator()
    }
}
