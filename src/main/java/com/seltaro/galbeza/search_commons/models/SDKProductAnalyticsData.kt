/*
 * Builds a Parcelable snapshot of ProductAnalyticsData. Plain properties are copied as they are,
 * while each delivery entry and the optional offer are turned into Parcelable types of their own.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcelable
import com.garleno.analytics.features.commerce.ProductAnalyticsData
import com.garleno.analytics.features.commerce.ProductType
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of the analytics ProductAnalyticsData, so that it can travel in screen arguments;
 * analytics.mapping turns it back with toProductAnalytics().
 */
@Parcelize
data class SDKProductAnalyticsData(
    val id: String,
    val name: String,
    val brandName: String,
    val unitPrice: Float,
    val originalPrice: Float,
    val isDiscounted: Boolean,
    val has1POffer: Boolean,
    val countOf3PSeller: Int,
    val type: ProductType,
    val addToCartAvailability: Boolean,
    val availableDeliveries: List<AvailableDelivery>,
    val homeIndexScore: String,
    val offer: SDKOfferAnalyticsData?,
    val sample: Boolean
) : Parcelable {

    /**
     * Holds only the type, time and stockStatus of an analytics delivery entry, so that the
     * delivery list can be parcelled.
     */
    @Parcelize
    data class AvailableDelivery(val type: String, val time: String, val stockStatus: String) : Parcelable

    companion object {
        /**
         * A null offer stays null; any other offer is converted through
         * SDKOfferAnalyticsData.from.
         */
        fun map(data: ProductAnalyticsData): SDKProductAnalyticsData = SDKProductAnalyticsData(
            id = data.id,
            name = data.name,
            brandName = data.brandName,
            unitPrice = data.unitPrice,
            originalPrice = data.originalPrice,
            isDiscounted = data.isDiscounted,
            has1POffer = data.has1POffer,
            countOf3PSeller = data.countOf3PSeller,
            type = data.type,
            addToCartAvailability = data.addToCartAvailability,
            availableDeliveries = data.availableDeliveries.map {
                // Produces one AvailableDelivery per source entry, in the same order, so an empty
                // source list gives an empty list.
                AvailableDelivery(it.type, it.time, it.stockStatus)
            },
            homeIndexScore = data.homeIndexScore,
            offer = data.offer?.let { SDKOfferAnalyticsData.from(it) },
            sample = data.sample
        )
    }
}
