/*
 * Holds a titled group of products and an optional bundle. It is parsed by a Moshi-generated
 * adapter and parcelled by hand. Each nullable member after title is guarded by an int presence
 * flag, and items also writes a size before its elements. The reader must consume these flags and
 * sizes in the same order as writeToParcel.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.product.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushProduct(
    var title: String? = null,
    var items: List<Product>? = null,
    var bundleProduct: BundleProduct? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // An items list of two products writes 1, then 2, then two product payloads. A null list
        // writes only 0. An empty list is written as 1 then 0, so it stays distinct from null.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (bundleProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bundleProduct!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushProduct> {
            override fun createFromParcel(parcel: Parcel) = PushProduct(
                title = parcel.readString(),
                items = if (parcel.readInt() == 0) {
                    null
                } else {
                    (0 until parcel.readInt()).map {
                        Product.CREATOR.createFromParcel(parcel)
                    }
                },
                bundleProduct = if (parcel.readInt() == 0) {
                    null
                } else {
                    BundleProduct.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<PushProduct>(size)
        }
    }
}
