/*
 * Holds an id, a name and a type as three non-null strings, written to a Parcel in that order and
 * read back by Creator in the same order.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.os.Parcel
import android.os.Parcelable

data class ProductAvailabilityDetail(
    val id: String,
    val name: String,
    val type: String
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductAvailabilityDetail> {
        override fun createFromParcel(parcel: Parcel): ProductAvailabilityDetail {
            return ProductAvailabilityDetail (
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductAvailabilityDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductAvailabilityDetail> = Creator()

    }

}
