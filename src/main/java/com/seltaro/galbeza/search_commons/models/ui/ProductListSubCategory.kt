/*
 * Parcels a subcategory's id and label as two strings, which the Parcel constructor reads back in
 * the same order as writeToParcel writes them.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Ultra-light model for subcategory items.
 */
data class ProductListSubCategory(
    val id: String,
    val label: String
) : Parcelable {

    /**
     * Both reads use !!, so a parcel holding a null string at either position throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductListSubCategory> {
            override fun createFromParcel(parcel: Parcel): ProductListSubCategory = ProductListSubCategory(parcel)
            override fun newArray(size: Int): Array<ProductListSubCategory?> = arrayOfNulls(size)
        }
    }
}
