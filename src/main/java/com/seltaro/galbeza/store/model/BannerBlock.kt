/*
 * Banner section with an optional title and subtitle and a list of items, all parcelled by hand.
 * The block writes its two strings, then the item count, then each item in turn. The reader reads
 * the count and rebuilds exactly that many items, so Item's write order and read order must match,
 * or later items read shifted data.
 */
package com.seltaro.galbeza.store.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.dynamicLink.Image

data class BannerBlock(
    val title: String? = null,
    val subtitle: String? = null,
    val items: List<Item>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The size prefix tells createFromParcel how many Item records follow. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BannerBlock> {
        override fun createFromParcel(parcel: Parcel): BannerBlock {
            return BannerBlock(
                parcel.readString(),
                parcel.readString(),
                mutableListOf<Item>().apply {
                    val count = parcel.readInt()
                    repeat(count) { add(Item.CREATOR.createFromParcel(parcel)) }
                }
            )
        }
        override fun newArray(size: Int): Array<BannerBlock?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One banner tile. Its image and action are nested Parcelables written inline, one before and
     * one after the three strings.
     */
    data class Item(
        val image: Image,
        val title: String,
        val subtitle: String? = null,
        val backgroundColor: String? = null,
        val action: Action
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            image.writeToParcel(parcel, flags)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(backgroundColor)
            action.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item = Item(
                image = Image.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                subtitle = parcel.readString(),
                backgroundColor = parcel.readString(),
                action = parcelableCreator<Action>().createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
