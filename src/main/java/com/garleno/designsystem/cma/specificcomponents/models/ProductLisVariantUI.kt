/*
 * Holds a variant as an optional label, a list of images and a list of string values, parcelled by
 * hand. The images are written as a count followed by each ImageListItemUi's own fields inline.
 * The creator reads that count and calls ImageListItemUi.CREATOR once per entry before reading the
 * values list. Field order in writeToParcel and createFromParcel must stay identical.
 */
package com.garleno.designsystem.cma.specificcomponents.models

import android.os.Parcel
import android.os.Parcelable

data class ProductLisVariantUI(
    val label: String?,
    val images: List<ImageListItemUi> = listOf(),
    val values: List<String> = listOf(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(label)
        // The size prefix is the only record of how many images follow, since each image writes no
        // marker of its own. For two images, 2 is written, then id and url twice.
        out.writeInt(images.size)
        images.forEach { it.writeToParcel(out, flags) }
        // values is non-null, so writeStringList always writes a real list and
        // createStringArrayList below gets a list back.
        out.writeStringList(values)
    }

    class ProductLisVariantUICreator : Parcelable.Creator<ProductLisVariantUI> {
        override fun createFromParcel(parcel: Parcel): ProductLisVariantUI {
            val label = parcel.readString()
            val imagesSize = parcel.readInt()
            // Presizes the list to the count read; a count of 0 skips the loop and yields an empty
            // list.
            var images: MutableList<ImageListItemUi> = ArrayList(imagesSize)
            for (i in 0 until imagesSize) {
                images.add(ImageListItemUi.CREATOR.createFromParcel(parcel))
            }
            // Must come after all images are read, because the parcel position has to be past the
            // last image's url.
            val values = parcel.createStringArrayList()
            return ProductLisVariantUI(
                label,
                images,
                values!!
            )
        }

        override fun newArray(size: Int): Array<ProductLisVariantUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductLisVariantUI> = ProductLisVariantUICreator()
    }
}
