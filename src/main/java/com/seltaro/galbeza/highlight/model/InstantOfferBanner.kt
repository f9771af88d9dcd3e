/*
 * Parcels an instant offer banner made of an id, a label and an optional illustration image. The
 * image's own parcel form is nested inside this one.
 */
package com.seltaro.galbeza.highlight.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param label message alternatif
 */
data class InstantOfferBanner(
    val id: String?,
    val label: String?,
    val illustrationImage: IllustrationImage?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        // A leading int tells the reader whether an image follows: 1 when it does, and 0 from the
        // elvis branch when illustrationImage is null. createFromParcel reads this flag before
        // deciding whether to parse an image.
        illustrationImage?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<InstantOfferBanner> {
        override fun createFromParcel(parcel: Parcel): InstantOfferBanner {
            return InstantOfferBanner(
                parcel.readString(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else IllustrationImage.CREATOR.createFromParcel(
                    parcel
                ))
            )
        }

        override fun newArray(size: Int): Array<InstantOfferBanner?> {
            return arrayOfNulls(size)
        }
    }
}
