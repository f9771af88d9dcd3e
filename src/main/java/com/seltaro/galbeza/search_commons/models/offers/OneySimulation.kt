/*
 * Holds three strings, an amount, business transaction codes and a merchant GUID, read from JSON
 * by a Moshi adapter. It implements Simulation, is the type OfferSimulation stores in its
 * oneySimulation field, and is carried through Parcel in that field order.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneySimulation (
    val amount: String,
    val businessTransactionCodes: String,
    val merchantGuid: String
) : Parcelable, Simulation {
    companion object CREATOR : Parcelable.Creator<OneySimulation> {
        override fun createFromParcel(parcel: Parcel): OneySimulation {
            return OneySimulation(parcel)
        }

        override fun newArray(size: Int): Array<OneySimulation?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    /**
     * Reads the three strings in declaration order, and any null read throws through !!.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(amount)
            writeString(businessTransactionCodes)
            writeString(merchantGuid)
        }
    }


}
