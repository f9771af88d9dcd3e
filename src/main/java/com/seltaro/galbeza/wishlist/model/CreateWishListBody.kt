/*
 * Request body for creating a wishlist, written to and rebuilt from a Parcel by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order: title, default
 * flag, a presence flag for products, then the product count and each product.
 */
package com.seltaro.galbeza.wishlist.model

import android.os.Parcel
import android.os.Parcelable

data class CreateWishListBody(
    val title: String?,
    val isDefault: Boolean = false,
    val products: List<WishlistProductRequest>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(if (isDefault) 1 else 0)
        // The leading 0 or 1 flag keeps a null products list distinct from an empty one, so an
        // empty list writes 1 and then a size of 0.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for (p in products) {
                p.writeToParcel(out, flags)
            }
        }
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<CreateWishListBody> = object : Parcelable.Creator<CreateWishListBody> {
            override fun createFromParcel(parcel: Parcel): CreateWishListBody {
                val title = parcel.readString()
                val isDefault = parcel.readInt() != 0
                val productsList = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This size sets how many times the loop runs, and each product's CREATOR must
                    // consume exactly what its writeToParcel wrote.
                    val size = parcel.readInt()
                    ArrayList<WishlistProductRequest>(size).also { list ->
                        for (i in 0 until size) {
                            list.add(WishlistProductRequest.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return CreateWishListBody(title, isDefault, productsList)
            }

            override fun newArray(size: Int): Array<CreateWishListBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
