/*
 * Pairs an id with a time and passes them through an Android Parcel. The id is written as a string
 * and the Date as a Serializable, and the Parcel constructor reads them back in that same order,
 * casting the second value to Date.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Submission(
    val id: String,
    val time: Date
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Submission> {
        override fun createFromParcel(parcel: Parcel): Submission = Submission(parcel)
        override fun newArray(size: Int): Array<Submission?> = arrayOfNulls(size)
    }
}
