/*
 * Carries one URL as a Simulation, built from JSON by a generated Moshi adapter and parcelled as
 * that single string.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaypalSimulation(
    val url: String
)  : Parcelable, Simulation {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaypalSimulation> {
        override fun createFromParcel(parcel: Parcel): PaypalSimulation {
            // The !! throws if the parcel holds null here; writeToParcel never writes one because
            // url is non-null.
            return PaypalSimulation(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaypalSimulation?> {
            return arrayOfNulls(size)
        }
    }
}
