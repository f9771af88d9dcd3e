/*
 * Holds the web delivery options for an offer, along with a legal notice, and parcels them. When
 * built from OfferAvailabilityWeb, each delivery is wrapped in OfferDeliveryUi, and the source's
 * alertingHint becomes legalNotice.
 */
package com.seltaro.galbeza.productpage.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityWeb

data class OfferAvailabilityWebUi (
    val items: List<OfferDeliveryUi>,
    val legalNotice: String?
) : Parcelable{

    /**
     * legalNotice is taken from alertingHint, not from a field with the same name.
     */
    constructor(offerAvailabilityWeb: OfferAvailabilityWeb) : this(
        offerAvailabilityWeb.deliveries.map { OfferDeliveryUi(it) },
        offerAvailabilityWeb.alertingHint
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first, then each delivery with its class name, then legalNotice. Creator
        // reads in the same order.
        out.writeInt(items.size)
        items.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeString(legalNotice)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfferAvailabilityWebUi> {
        override fun createFromParcel(parcel: Parcel) = OfferAvailabilityWebUi(
            mutableListOf<OfferDeliveryUi>().apply {
                // The stored count sets how many deliveries are read, and 0 gives an empty list.
                repeat(parcel.readInt()) {
                    // readParcelable relies on the class name that writeParcelable stored. The !!
                    // throws if an item comes back null.
                    add(parcel.readParcelable(OfferDeliveryUi::class.java.classLoader)!!)
                }
            },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OfferAvailabilityWebUi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
