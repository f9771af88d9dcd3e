/*
 * Carries the result of an update check through Android Parcels: whether the update is forced, a
 * required message and an optional store link, written in that order.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable

data class CheckUpdate(
    val forceUpdate: Boolean,
    val message : String,
    val storeLink : String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (forceUpdate) 1 else 0)
        out.writeString(message)
        out.writeString(storeLink)
    }

    companion object CREATOR : Parcelable.Creator<CheckUpdate> {
        override fun createFromParcel(parcel: Parcel): CheckUpdate {
            return CheckUpdate(
                forceUpdate = parcel.readInt() != 0,
                message = parcel.readString()!!,
                storeLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
