/*
 * Holds a product badge type and a required label, decoded by a Moshi-generated adapter and
 * parceled by hand, with the type stored as its constant name.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBadge(
    val type: ProductBadgeType,
    val label: String
) : Parcelable {

    /**
     * The label's !! matches its non-null property, and valueOf throws for a type name that has no
     * constant.
     */
    constructor(parcel: Parcel) : this(
        ProductBadgeType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductBadge> {
        override fun createFromParcel(parcel: Parcel): ProductBadge {
            return ProductBadge(parcel)
        }

        override fun newArray(size: Int): Array<ProductBadge?> {
            return arrayOfNulls(size)
        }
    }
}
