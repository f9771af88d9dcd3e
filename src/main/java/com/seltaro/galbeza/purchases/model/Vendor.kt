/*
 * Parcels a vendor's id and name, the two fields Order embeds inline.
 */
package com.seltaro.galbeza.purchases.model

import android.os.Parcel
import android.os.Parcelable

data class Vendor(val id: String,
                  val name: String): Parcelable {
    override fun describeContents(): Int  = 0

    /**
     * The id is written before the name, and Creator reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.name)
    }

    class Creator : Parcelable.Creator<Vendor> {
        override fun createFromParcel(source: Parcel): Vendor {
            // Both strings are asserted non-null, so a parcel carrying null for either one throws
            // here.
            return Vendor(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Vendor?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = Creator()
    }
}
