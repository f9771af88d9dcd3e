/*
 * Holds the href of a repairability index, decoded by a Moshi-generated adapter and parceled by
 * hand as one string.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepairabilityIndex(
    val href: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepairabilityIndex> {
        override fun createFromParcel(parcel: Parcel): RepairabilityIndex {
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            return RepairabilityIndex(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RepairabilityIndex?> {
            return arrayOfNulls(size)
        }
    }
}
