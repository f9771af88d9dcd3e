/*
 * Parcels a secondary communication element that has an id, a headline, an optional illustration,
 * an optional logo and a button label. Each optional image is preceded by an int flag, 1 when
 * present and 0 when null. createFromParcel checks each flag in the same order before parsing an
 * IllustrationImage from the bytes that follow.
 */
package com.seltaro.galbeza.highlight.model

import android.os.Parcel
import android.os.Parcelable

/** Élément secondaire de communication héros (hors bannière) */
class RemoteSecondaryComOperation(
    val id: String?,
    val headline: String?,
    val illustrationImage: IllustrationImage?,
    val logo: IllustrationImage?,
    val buttonLabel: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(headline)
        illustrationImage?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The logo's flag comes after the whole illustration block, so where it sits depends on
        // whether an illustration was written.
        logo?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(buttonLabel)
    }

    companion object CREATOR : Parcelable.Creator<RemoteSecondaryComOperation> {
        override fun createFromParcel(parcel: Parcel): RemoteSecondaryComOperation {
            return RemoteSecondaryComOperation(
                parcel.readString(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else IllustrationImage.CREATOR.createFromParcel(
                    parcel
                )),
                (if (parcel.readInt() == 0) null else IllustrationImage.CREATOR.createFromParcel(
                    parcel
                )),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RemoteSecondaryComOperation?> {
            return arrayOfNulls(size)
        }
    }
}
