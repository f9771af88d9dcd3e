/*
 * Holds an optional, mutable title and review text, both null by default, and carries them through
 * an Android Parcel as two strings. They are written and read in the same order, title first, and
 * null survives the round trip.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable

data class Translation(
    var title: String? = null,
    var reviewText: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(reviewText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Translation> {
        override fun createFromParcel(parcel: Parcel): Translation = Translation(parcel)
        override fun newArray(size: Int): Array<Translation?> = arrayOfNulls(size)
    }
}
