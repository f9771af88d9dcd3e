/*
 * A store highlight that moves through a Parcel. title, description, media and redirectUrl are
 * written in that order, and createFromParcel reads them back in the same order.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Highlight of a store page: a title, a text, a picture and an optional link.
 */
data class KeyPoint(
    val title: String? = null,
    val description: String? = null,
    val media: Media? = null,
    val redirectUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        // Media is preceded by a 0/1 marker so the reader knows whether Media data follows. A null
        // media writes only 0, and createFromParcel then skips Media.CREATOR.
        if (null == media) dest.writeInt(0)
        else { dest.writeInt(1); media.writeToParcel(dest, flags) }
        dest.writeString(redirectUrl)
    }

    class Creator : Parcelable.Creator<KeyPoint> {
        override fun createFromParcel(parcel: Parcel): KeyPoint {
            // Reads are positional. Swapping two reads would give each field the other's value,
            // and skipping the marker would shift every read after it.
            return KeyPoint(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (0 == it) null else Media.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KeyPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyPoint> = Creator()
    }
}
