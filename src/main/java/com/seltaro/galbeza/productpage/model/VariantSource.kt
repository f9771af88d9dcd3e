/*
 * Pairs an optional product id with an optional label and moves them through an Android Parcel as
 * two nullable strings. They are written and read back in the same order, with idProduct first.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable

data class VariantSource(
    val idProduct: String?,
    val label: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idProduct)
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VariantSource> {
        override fun createFromParcel(parcel: Parcel): VariantSource = VariantSource(parcel)
        override fun newArray(size: Int): Array<VariantSource?> = arrayOfNulls(size)
    }
}
