/*
 * Parcelable enum of three constants: writeToParcel writes the constant's name as a string, and
 * Creator reads that string back and maps it to the matching constant.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Opening status of the store
 */
enum class StoreOpeningStatus : Parcelable {

    OPENED,
    CLOSED,
    CLOSING_SOON;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<StoreOpeningStatus> {
        override fun createFromParcel(parcel: Parcel): StoreOpeningStatus {
            // valueOf throws if the string names no constant, and the !! throws if the parcel
            // holds null at this position.
            return StoreOpeningStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StoreOpeningStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreOpeningStatus> = Creator()
    }
}
