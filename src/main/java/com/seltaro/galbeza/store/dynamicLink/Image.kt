/*
 * Names an image by URL and by drawable name, both optional, and parcels them as two strings in a
 * fixed order.
 */
package com.seltaro.galbeza.store.dynamicLink

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val url: String?,
    val name: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // ImageCreator reads url first and name second. DynamicLinkItem embeds these strings
            // with no presence flag.
            writeString(url)
            writeString(name)
        }
    }

    override fun describeContents() = 0
    class ImageCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(source: Parcel): Image = Image(
            url = source.readString(),
            name = source.readString()
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }
}
