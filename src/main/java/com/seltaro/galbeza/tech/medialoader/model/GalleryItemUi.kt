/*
 * Carries a list of Media and the index of the tapped item. It parcels them by writing the count,
 * then each item as a Parcelable, then the index, and the Parcel constructor reads them back in
 * that same order.
 */
package com.seltaro.galbeza.tech.medialoader.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.tech.navigation.model.Media
import java.util.ArrayList

data class GalleryItemUi(
    val data: List<Media>,
    val positionClicked: Int = 0
): Parcelable {
    /**
     * Reads the count, then that many Parcelables using this class's class loader, then the index.
     * The order must mirror writeToParcel or every later field shifts.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Any?>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readParcelable<Parcelable>(GalleryItemUi::class.java.classLoader))
                }
            }
        } as List<Media>,
        parcel.readInt()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The count goes first so the reader knows how many items follow. An empty list writes 0
        // and no items.
        parcel.writeInt(data.size)
        for (video in data) {
            parcel.writeParcelable(video, flags)
        }
        parcel.writeInt(positionClicked)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this object by the name CREATOR when it rebuilds the class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GalleryItemUi> {
        override fun createFromParcel(parcel: Parcel): GalleryItemUi = GalleryItemUi(parcel)

        override fun newArray(size: Int): Array<GalleryItemUi?> = arrayOfNulls(size)
    }
}
