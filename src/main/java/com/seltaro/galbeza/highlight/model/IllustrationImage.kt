/*
 * Wraps a single image URL as a Parcelable that writes and reads only that one string.
 */
package com.seltaro.galbeza.highlight.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param url lien vers l’image
 */
data class IllustrationImage(
    val url: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<IllustrationImage> {
        /**
         * The url is non-null, so if the parcel holds a null string here, the !! assertion throws.
         */
        override fun createFromParcel(parcel: Parcel): IllustrationImage {
            return IllustrationImage(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IllustrationImage?> {
            return arrayOfNulls(size)
        }
    }
}
