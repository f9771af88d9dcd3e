/*
 * Holds a base price with optional sale and crossed-out prices, passed between Android components
 * as a Parcelable. Unlike the other models here, it carries no Moshi JsonClass annotation. Both
 * nullable prices are written behind an int flag.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import android.os.Parcel
import android.os.Parcelable

data class PriceBrut(val price: Double,
                     val salePrice: Double?,
                     val crossOutPrice: Double?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PriceBrut> {
        override fun createFromParcel(parcel: Parcel): PriceBrut {
            // The reads follow the write order price, salePrice, crossOutPrice; each optional
            // price first consumes its flag.
            return PriceBrut(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PriceBrut?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(price)
            // With salePrice null and crossOutPrice 9.99, the parcel holds price, then 0, then 1
            // and 9.99.
            if (salePrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(salePrice)
            }
            if (crossOutPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(crossOutPrice)
            }
        }
    }
}
