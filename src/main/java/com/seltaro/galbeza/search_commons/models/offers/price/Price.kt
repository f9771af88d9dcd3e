/*
 * Holds an amount with an optional unit type, read from JSON through Moshi and sent across Android
 * components as a Parcelable.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(val amount: Double, val unitType: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // amount is non-null, so it is written with no null flag, and createFromParcel reads it
        // first.
        parcel.writeDouble(amount)
        parcel.writeString(unitType)
    }
}
