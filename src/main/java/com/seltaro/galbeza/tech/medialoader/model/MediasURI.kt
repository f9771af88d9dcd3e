/*
 * Same layout as GalleryItemUi but with java.net.URI items, which are written and read one at a
 * time through Java serialization. A leading count comes before them and the clicked index after
 * them.
 */
package com.seltaro.galbeza.tech.medialoader.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import java.util.ArrayList

data class MediasURI(
    val data: List<URI>,
    val positionClicked: Int = 0
): Parcelable {
    /**
     * readSerializable yields untyped values, which are collected and then cast to List<URI>. The
     * loop count must equal the size written first.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Any?>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readSerializable())
                }
            }
        } as List<URI>,
        parcel.readInt()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(data.size)
        for (video in data) {
            parcel.writeSerializable(video)
        }
        parcel.writeInt(positionClicked)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediasURI> {
        override fun createFromParcel(parcel: Parcel): MediasURI = MediasURI(parcel)

        override fun newArray(size: Int): Array<MediasURI?> = arrayOfNulls(size)
    }
}
