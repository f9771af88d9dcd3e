/*
 * Pairs a list of strings with the clicked index. They are written as a string list and then an
 * int, and read back in that order.
 */
package com.seltaro.galbeza.tech.medialoader.model

import android.os.Parcel
import android.os.Parcelable

data class MediasString(
    val data: List<String>,
    val positionClicked: Int = 0
) : Parcelable {
    /**
     * The !! relies on writeToParcel always writing the non-null data list, so
     * createStringArrayList does not return null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(data)
        parcel.writeInt(positionClicked)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediasString> {
        override fun createFromParcel(parcel: Parcel): MediasString  = MediasString(parcel)

        override fun newArray(size: Int): Array<MediasString?> = arrayOfNulls(size)
    }
}
