/*
 * Carries one wishlist's full contents, including pricing and its products, across Android Parcel
 * boundaries. writeToParcel flattens the scalar fields and then each product in order, and the
 * nested Creator reads them back in exactly that sequence. The product list is preceded by its
 * count, so decoding knows how many ProductWishList records follow.
 */
package com.seltaro.galbeza.wishlist.model

import android.os.Parcel
import android.os.Parcelable

class WishlistDetail(
    val identifier: String,
    val title: String,
    val nbProduct: Int,
    val isDefault: Boolean = false,
    val hasFilteredProducts: Boolean = false,
    val price: Double,
    val currency: String,
    val products: List<ProductWishList>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(title)
        parcel.writeInt(nbProduct)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (hasFilteredProducts) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeString(currency)
        // The count must come before the products: three products are written as 3 followed by
        // three records, and the reader uses that 3 to size the list.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<WishlistDetail> {
        override fun createFromParcel(parcel: Parcel): WishlistDetail {
            // Reads must mirror writeToParcel field for field, since a single out-of-order read
            // shifts every later value.
            val identifier = parcel.readString()!!
            val title = parcel.readString()!!
            val nbProduct = parcel.readInt()
            val isDefault = parcel.readInt() != 0
            val hasFilteredProducts = parcel.readInt() != 0
            val price = parcel.readDouble()
            val currency = parcel.readString()!!
            val size = parcel.readInt()
            val products = MutableList(size) { ProductWishList.CREATOR.createFromParcel(parcel) }
            return WishlistDetail(
                identifier = identifier,
                title = title,
                nbProduct = nbProduct,
                isDefault = isDefault,
                hasFilteredProducts = hasFilteredProducts,
                price = price,
                currency = currency,
                products = products,
            )
        }

        override fun newArray(size: Int): Array<WishlistDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WishlistDetail> = Creator()
    }
}
