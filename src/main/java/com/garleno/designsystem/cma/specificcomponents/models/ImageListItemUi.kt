/*
 * Holds an image entry as an id and a url and makes it Parcelable by hand. writeToParcel writes
 * the id and then the url, and the nested creator reads them back in that same order. The creator
 * is exposed through CREATOR, the static field that Android looks up when unparcelling.
 */
package com.garleno.designsystem.cma.specificcomponents.models

import android.os.Parcel
import android.os.Parcelable

data class ImageListItemUi(
    val id: Int,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeInt(id)
        out.writeString(url)
    }

    class ImageListItemUiCreator : Parcelable.Creator<ImageListItemUi> {
        override fun createFromParcel(parcel: Parcel): ImageListItemUi {
            // Reads must mirror writeToParcel exactly (Int, then String); swapping them would
            // misread the parcel.
            val id = parcel.readInt()
            val url = parcel.readString()
            // readString can return null, and the !! turns a missing url into a
            // NullPointerException rather than a null url.
            return ImageListItemUi(
                id,
                url!!
            )
        }

        override fun newArray(size: Int): Array<ImageListItemUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageListItemUi> = ImageListItemUiCreator()
    }
}
