/*
 * Holds a store's availability for an offer: an optional hint, a button label, per-stock entries
 * and optional geolocation. It can be built from OfferAvailabilityStore by wrapping each stock
 * entry in OfferStockAvailabilityUi. The list is parcelled as a count followed by each entry's own
 * fields, with no class name, so Creator reads it back through OfferStockAvailabilityUi.CREATOR in
 * the same order.
 */
package com.seltaro.galbeza.productpage.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityStore
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo

data class OfferAvailabilityStoreUi(
    val alertingHint: String? = null,
    val labelButton: String,
    val offerStockAvailabilities: List<OfferStockAvailabilityUi>,
    val geolocationInfo: GeolocationInfo? = null
): Parcelable {

    constructor(
        offerAvailabilityStore: OfferAvailabilityStore,
        geolocationInfo: GeolocationInfo?
    ) : this (
        alertingHint = offerAvailabilityStore.alertingHint,
        labelButton = offerAvailabilityStore.labelButton,
        offerStockAvailabilities = offerAvailabilityStore.offerStockAvailabilities.map { OfferStockAvailabilityUi(it) },
        geolocationInfo = geolocationInfo
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(alertingHint)
        out.writeString(labelButton)
        // The count comes first so the reader knows how many entries follow. For example, a 3 is
        // followed by three entry bodies.
        out.writeInt(offerStockAvailabilities.size)
        offerStockAvailabilities.forEach {
            // Each entry writes its fields inline, with no type header, so they can only be read
            // back through its CREATOR.
            it.writeToParcel(out, flags)
        }
        out.writeParcelable(geolocationInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfferAvailabilityStoreUi> {
        /**
         * These positional arguments follow the primary constructor's order: alertingHint,
         * labelButton, the list, then geolocation.
         */
        override fun createFromParcel(parcel: Parcel) = OfferAvailabilityStoreUi(
            parcel.readString(),
            parcel.readString()!!,
            mutableListOf<OfferStockAvailabilityUi>().apply {
                // A count of 0 gives an empty list.
                repeat(parcel.readInt()) {
                    add(OfferStockAvailabilityUi.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readParcelable(OfferAvailabilityStoreUi::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<OfferAvailabilityStoreUi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
