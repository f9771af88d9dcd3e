/*
 * Describes a product to put in a wishlist, with the screen it came from, and parcels it in a
 * fixed field order. The from factory builds a request from a search Product, taking the first
 * offer's code and a quantity of at least one.
 */
package com.seltaro.galbeza.wishlist.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.product.Product

data class WishlistProductRequest(
    val id: String?,
    val offerId: String?,
    val source: WishlistProductRequestSource,
    val quantity: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(offerId)
        // The enum travels by constant name, and valueOf throws IllegalArgumentException if the
        // name read back matches no constant.
        parcel.writeString(source.name)
        parcel.writeInt(quantity)
    }

    class Creator : Parcelable.Creator<WishlistProductRequest> {
        override fun createFromParcel(parcel: Parcel): WishlistProductRequest {
            val id = parcel.readString()
            val offerId = parcel.readString()
            val source = WishlistProductRequestSource.valueOf(parcel.readString()!!)
            val quantity = parcel.readInt()
            return WishlistProductRequest(
                id = id,
                offerId = offerId,
                source = source,
                quantity = quantity,
            )
        }

        override fun newArray(size: Int): Array<WishlistProductRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WishlistProductRequest> = Creator()

        fun from(
            product: Product,
            source: WishlistProductRequestSource,
        ): WishlistProductRequest {
            return WishlistProductRequest(
                id = product.id,
                offerId = product.firstOffer?.code,
                source = source,
                quantity = maxOf(product.firstOffer?.quantitySelector?.minimalQuantity ?: product.quantity, 1),
            )
        }
    }
}
