/*
 * Converts in both directions between the analytics Offer and a Parcelable data class carrying its
 * six properties.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcelable
import com.garleno.analytics.features.commerce.Offer
import com.garleno.analytics.features.commerce.OfferType
import com.garleno.analytics.features.commerce.SellerType
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of the analytics Offer, so that it can travel in screen arguments.
 */
@Parcelize
data class SDKOfferAnalyticsData(
    val sellerId: String,
    val sellerName: String,
    val offerId: String,
    val sellerType: SellerType,
    val offerType: OfferType,
    val reconditionedState: String
) : Parcelable {

    /**
     * Arguments are passed by position, so they must follow the order of Offer's constructor
     * parameters.
     */
    fun toOfferAnalytics(): Offer =
        Offer(sellerId, sellerName, offerId, sellerType, offerType, reconditionedState)

    companion object {
        // Reads the same six properties that toOfferAnalytics passes back, so
        // from(offer).toOfferAnalytics() carries every value across unchanged.
        fun from(offer: Offer): SDKOfferAnalyticsData = SDKOfferAnalyticsData(
            sellerId = offer.sellerId,
            sellerName = offer.sellerName,
            offerId = offer.offerId,
            sellerType = offer.sellerType,
            offerType = offer.offerType,
            reconditionedState = offer.reconditionedState
        )
    }
}
