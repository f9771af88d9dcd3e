/*
 * Turns catalog Product models into Parcelable carousel item UI state. The list overload sends
 * each product through the single-item overload. That overload takes pricing from PricingUi and
 * delivery from DeliveryDataUi with ProductAvailabilityMapper, and puts zero, false or null in
 * place of missing reviews, prices or offers.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.content.Context
import android.os.Parcelable

import com.seltaro.galbeza.search_commons.models.SDKOfferAnalyticsData
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.core.extensions.isNotNull

import app.availability.ProductAvailabilityMapper

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so every property type
 * must itself be parcelable; brand is a var and can be changed after mapping.
 */
@Parcelize
data class ProductCarouselDataUi(
    val id: String?,
    val thumbnailHref: String?,
    val productName: String,
    val rating: Float,
    val numberOfRatings: Int,
    val crossOutPrice: String? = null,
    val price: String? = null,
    val displayPriceHighlighted: Boolean,
    val deliveryDataUi: DeliveryDataUi?,
    var brand: String? = null,
    val countOf3PSeller: Int,
    val productBasketType: String?,
    val priceBrut: Double,
    val priceOriginal: Double,
    val discound: Double,
    val formattedDiscountDate: String?,
    val advancedLegalMention: String?,
    val crossOurPriceUnit: String?,
    val priceUnit: String?,
    val offerAnalytics: SDKOfferAnalyticsData?,
    val hasSamples: Boolean
) : Parcelable {

    companion object {

        @JvmStatic
        fun map(items: List<Product>, context: Context): List<ProductCarouselDataUi> {
            // Keeps the input order and size; an empty list gives an empty list.
            return items.map { item -> map(item, context) }
        }

        @JvmStatic
        fun map(item: Product, context: Context): ProductCarouselDataUi {
            // First media of the list, falling back to the single media
            val thumbnailHref = item.medias?.firstOrNull()?.href ?: item.media?.href
            // PricingUi.map may return null, and then both price strings are null,
            // displayPriceHighlighted is false, and priceBrut and priceOriginal are 0.0.
            val pricingUi = PricingUi.map(item, context)
            // Builds a new availability mapper for each product.
            val deliveryDataUi = DeliveryDataUi(item.is1PProduct, ProductAvailabilityMapper().map(item))
            // Rating and count fall back separately: with no lightReview and a reviewOverall of
            // 4.5 from 12 reviews, the item shows 4.5 and 12, and with neither it shows 0 and 0.
            return ProductCarouselDataUi(
                id = item.id,
                thumbnailHref = thumbnailHref,
                productName = item.label,
                rating = item.lightReview?.averageReview ?: item.reviewOverall?.averageOverallRating ?: 0f,
                numberOfRatings = item.lightReview?.reviewCount ?: item.reviewOverall?.totalReviewCount ?: 0,
                crossOutPrice = pricingUi?.crossOutPrice,
                crossOurPriceUnit = pricingUi?.crossOutPriceUnit,
                price = pricingUi?.price,
                priceUnit = pricingUi?.priceUnit,
                displayPriceHighlighted = pricingUi?.highlighted == true,
                deliveryDataUi = deliveryDataUi,
                brand = item.brandInfo?.name,
                countOf3PSeller = item.count3POffers,
                productBasketType = item.productBasketType,
                priceBrut = pricingUi?.priceBrut?.salePrice ?: 0.0,
                priceOriginal = pricingUi?.priceBrut?.crossOutPrice ?: 0.0,
                discound = item.firstOffer?.pricing?.discount?.discountValue ?: 0.0,
                formattedDiscountDate = pricingUi?.formattedDiscountDate,
                advancedLegalMention = pricingUi?.advancedLegalMention,
                offerAnalytics = item.firstOffer?.toOfferAnalytics()?.let {
                    // offerAnalytics stays null when the product has no first offer or no offer
                    // analytics.
                    SDKOfferAnalyticsData.from(it)
                },
                hasSamples = item.samples.isNotNull()
            )
        }
    }
}
