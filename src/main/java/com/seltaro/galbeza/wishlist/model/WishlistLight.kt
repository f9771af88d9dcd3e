/*
 * Parcels a wishlist summary (identifier, title, product count and default flag) without products,
 * so lists of wishlists stay small. The Creator reads the fields in the order writeToParcel writes
 * them.
 */
package com.seltaro.galbeza.wishlist.model

import android.os.Parcel
import android.os.Parcelable

class WishlistLight(
    val identifier: String,
    val title: String,
    val nbProduct: Int,
    val isDefault: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(title)
        parcel.writeInt(nbProduct)
        // Wishlists writes these records back to back, so field order here must match
        // createFromParcel exactly.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    class Creator : Parcelable.Creator<WishlistLight> {
        override fun createFromParcel(parcel: Parcel): WishlistLight {
            val identifier = parcel.readString()!!
            val title = parcel.readString()!!
            val nbProduct = parcel.readInt()
            val isDefault = parcel.readInt() != 0
            return WishlistLight(identifier, title, nbProduct, isDefault)
        }

        override fun newArray(size: Int): Array<WishlistLight?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WishlistLight> = Creator()
    }
}
