/*
 * Holds one end date and makes it Parcelable by hand. The Date is written to the parcel as a
 * single Serializable value.
 */
package com.seltaro.galbeza.store.instore.model

import java.util.Date

data class BlinkResponse(
    val endDate: Date
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<BlinkResponse> {
        override fun createFromParcel(parcel: android.os.Parcel): BlinkResponse {
            // The read mirrors writeToParcel: the one Serializable value is cast back to Date, so
            // any other value in the parcel fails the cast.
            return BlinkResponse(parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<BlinkResponse?> {
            return arrayOfNulls(size)
        }
    }

}
