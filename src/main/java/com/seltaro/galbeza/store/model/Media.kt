/*
 * Wraps an image link and parcels it as one nullable string. KeyPoint nests it in its own parcel
 * behind a presence marker.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Image of a store item: the link to the picture.
 */
data class Media(
    val href: String? = null
) : Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(href)
    }

    class Creator : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = Creator()
    }
}
