/*
 * Gives subclasses shared creator and deletion-flag fields, plus Parcelable support.
 */
package com.norlatec.jx.model

import android.os.Parcel
import android.os.Parcelable

open class BasePO : Parcelable {
    var creator: String? = null//创建人
    var isDelete: Int? = null //是否已删除（0：否 1：是）

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a constant int is written; creator and isDelete are not, so they are not carried
        // across.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<BasePO> {
        override fun createFromParcel(parcel: Parcel): BasePO {
            parcel.readInt()
            // Reads that one int back and returns a new BasePO whose fields are null.
            return BasePO()
        }

        override fun newArray(size: Int): Array<BasePO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasePO> = Creator()
    }
}
