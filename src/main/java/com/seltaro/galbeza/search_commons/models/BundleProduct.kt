/*
 * Pairs a title with its BundleProductPrice, decoded from JSON by Moshi. It is parcelled by
 * writing the title and then delegating to the price's own writeToParcel.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BundleProduct(
    var title: String,
    var bundleProductPrice: BundleProductPrice
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        bundleProductPrice.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleProduct> = object : Parcelable.Creator<BundleProduct> {
            override fun createFromParcel(parcel: Parcel): BundleProduct {
                // Reads in the write order. The title is asserted non-null with !!, so a parcel
                // holding a null string there throws a NullPointerException.
                return BundleProduct(
                    parcel.readString()!!,
                    BundleProductPrice.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BundleProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
