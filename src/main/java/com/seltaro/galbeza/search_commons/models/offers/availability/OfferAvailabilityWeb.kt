/*
 * Holds the web-channel availability as an alerting hint plus a list of OfferDelivery entries. It
 * is read from JSON by a generated Moshi adapter and passed through Android parcels. Writing and
 * reading share one layout: the hint, the list size, then each delivery in order, so the private
 * constructor must mirror writeToParcel exactly.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * An availability promise specific to the 'web' channel
 */
@JsonClass(generateAdapter = true)
@Keep
data class OfferAvailabilityWeb(
    val alertingHint: String,
    val deliveries: List<OfferDelivery>
) : Parcelable {

    /**
     * Reads the size first to know how many deliveries follow, and a null hint in the parcel
     * throws here.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        `in`.let { parcel ->
            val deliveriesSize = parcel.readInt()
            val deliveries = ArrayList<OfferDelivery>(deliveriesSize)
            repeat(deliveriesSize) {
                deliveries.add(OfferDelivery.CREATOR.createFromParcel(parcel))
            }
            deliveries
        }
    )

    override fun describeContents(): Int = 0

    /**
     * Two deliveries are written as hint, 2, first delivery, second delivery.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(alertingHint)
        out.writeInt(deliveries.size)
        deliveries.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferAvailabilityWeb> {
            override fun createFromParcel(parcel: Parcel) = OfferAvailabilityWeb(parcel)

            override fun newArray(size: Int): Array<OfferAvailabilityWeb?> {
                return arrayOfNulls(size)
            }
        }
    }
}
