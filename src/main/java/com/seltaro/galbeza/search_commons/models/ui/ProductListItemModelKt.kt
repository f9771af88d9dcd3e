@file:JvmName("ProductListItemModelKt")

package com.seltaro.galbeza.search_commons.models.ui

import android.content.Context

import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.core.extensions.isTrue

/**
 * Extension function to map a Product to a ProductListItemModel.
 * Flattens complex data from nested objects (offers, pricing, media, etc.) into a single list item model.
 */
fun Product.toListItem(context: Context?): ProductListItemModel {
    // Delivery offers, seller, discount and summary come only from the first offer. Missing nested
    // values stay null, and null lists become empty lists so the model's list fields are never
    // null.
    return ProductListItemModel(
        id = id,
        label = label,
        imageUrl = firstMedia?.href,
        brandLogoUrl = brandInfo?.logoHref?.toString(),
        deliveryOffers = firstOffer?.offerAvailabilitiesLight ?: emptyList(),
        seller = firstOffer?.vendor?.name,
        reviewsCount = reviewCount,
        averageRating = rating,
        pricePolicyBadges = pricePolicyBadges ?: emptyList(),
        productBadges = productBadges ?: emptyList(),
        discountValue = firstOffer?.pricing?.formattedDiscount,
        discountDate = firstOffer?.pricing?.discount?.formattedDate,
        isCustomMade = isCustomMade.isTrue(),
        isRefurbished = isProductRefurbished.isTrue(),
        pricingUi = PricingUi.map(this, context),
        variants = variants ?: emptyList(),
        offersSummary = firstOffer?.otherActiveOffersSummary
    )
}
