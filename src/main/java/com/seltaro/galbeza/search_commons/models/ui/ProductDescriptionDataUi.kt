/*
 * Flattens a Product into a parcelable UI record. Each product goes through PricingUi.map first,
 * and the price fields are read from that result. Text, image, offer and stock fields are then
 * picked with fallbacks, so the record can be built even when optional product data is absent.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.content.Context
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferStockStatus
import com.seltaro.galbeza.search_commons.models.offers.is1POffer
import com.seltaro.galbeza.search_commons.models.product.Product
import kotlinx.parcelize.Parcelize

/**
 * Only quantity is a var, so it is the one field that can change after mapping.
 */
@Parcelize
data class ProductDescriptionDataUi(
    val id: String?,
    val imageUrl: String?,
    val label: String,
    val description: String,
    val ratingValue: Float,
    val reviewsCount: Int,
    val questionsCount: Int,
    val answersCount: Int,
    val crossOutPrice: String? = null,
    val price: String,
    val priceBrut: Double,
    val pricingUi: PricingUi?,
    var quantity: Int = 0,
    val offerStockStatus: OfferStockStatus?,
    val offerStockStoreStatus: OfferStockStatus?,
    val offer: Offer?,
    val brand: String? = null,
    val countOf3PSeller: Int,
    val productBasketType: String?,
    val is1POffer: Boolean
) : Parcelable {

    companion object {
        @JvmStatic
        fun map(items: List<Product>, context: Context?): List<ProductDescriptionDataUi> {
            // Each product is mapped on its own with the same context, keeping order; an empty
            // list gives an empty list.
            return items.map { map(it, context) }
        }

        // The stock status falls back to the product's offer when the first offer has none.
        @JvmStatic
        fun map(item: Product, context: Context?): ProductDescriptionDataUi {
            // A null formattedDescription makes the description repeat the label.
            val descriptionText = item.formattedDescription ?: (item.label)
            // Both a null and an empty medias list fall through to the single media, and imageUrl
            // stays null if that is also absent.
            val imageURL = item.medias?.firstOrNull()?.href ?: item.media?.href
            // When pricingUi is null, price becomes an empty string, priceBrut 0.0 and
            // crossOutPrice null.
            val pricingUi = PricingUi.map(item, context)
            // offerStockStoreStatus reads only the first offer, with no fallback. The offer field
            // prefers firstOffer, while is1POffer is always taken from item.offer.
            return ProductDescriptionDataUi(
                id = item.id,
                imageUrl = imageURL,
                label = item.label,
                description = descriptionText,
                ratingValue = item.rating,
                reviewsCount = item.reviewCount,
                questionsCount = item.totalQuestionsCount,
                answersCount = item.totalAnswersCount,
                crossOutPrice = pricingUi?.crossOutPrice,
                price = pricingUi?.price ?: "",
                priceBrut = pricingUi?.priceBrut?.salePrice ?: 0.0,
                pricingUi = pricingUi,
                quantity = item.quantity,
                offerStockStatus = item.firstOffer?.offerAvailabilityStore?.offerStockAvailabilities?.firstOrNull()
                    ?.offerStockStatus ?: item.offer?.offerAvailabilityStore?.offerStockAvailabilities?.firstOrNull()
                    ?.offerStockStatus,
                offerStockStoreStatus = item.firstOffer?.offerAvailabilityStore?.offerStockAvailabilities?.firstOrNull()
                    ?.offerStockStatus,
                offer = item.firstOffer ?: item.offer,
                brand = item.brandInfo?.name,
                countOf3PSeller = item.count3POffers,
                productBasketType = item.productBasketType,
                is1POffer = item.offer.is1POffer()
            )
        }
    }
}
