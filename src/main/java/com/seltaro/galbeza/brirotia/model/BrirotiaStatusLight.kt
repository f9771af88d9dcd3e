/*
 * Wraps one status string so it can travel in an Android Parcel, where it is written and read back
 * as a single string.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaStatusLight(val status: String) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrirotiaStatusLight> {
        override fun createFromParcel(parcel: Parcel): BrirotiaStatusLight {
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            return BrirotiaStatusLight(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BrirotiaStatusLight?> {
            return arrayOfNulls(size)
        }
    }
}
