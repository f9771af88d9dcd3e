/*
 * Holds a page of wishlist summaries plus response metadata, filled by Gson and parcelable for
 * Android. The list is written as a count followed by each WishlistLight, then the metadata as a
 * nested Parcelable, and the Creator reads them back in that order.
 */
package com.seltaro.galbeza.wishlist.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.tech.core.model.commons.Metadata
import com.google.gson.annotations.SerializedName

class Wishlists(
    var wishlists: List<WishlistLight> = emptyList(),
    @SerializedName("_metadata")
    var metaData: Metadata,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wishlists.size)
        wishlists.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(metaData, flags)
    }

    class Creator : Parcelable.Creator<Wishlists> {
        override fun createFromParcel(parcel: Parcel): Wishlists {
            val size = parcel.readInt()
            val wishlists = MutableList(size) {
                WishlistLight.CREATOR.createFromParcel(parcel)
            }

            // Metadata is read with this class's class loader; the non-null assertion below throws
            // if null comes back.
            val metadata = parcel.readParcelable<Metadata>(Wishlists::class.java.classLoader)

            return Wishlists(
                wishlists = wishlists,
                metaData = metadata!!,
            )
        }

        override fun newArray(size: Int): Array<Wishlists?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Wishlists> = Creator()
    }
}
