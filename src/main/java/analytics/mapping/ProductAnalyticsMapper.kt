/*
 * Converts product models from search results, carousels and the SDK into the analytics types
 * ProductAnalyticsData and ListedProductAnalyticsData. Missing values are replaced with defaults
 * such as empty strings, 0f, false or empty lists. Nested offers are converted with
 * toOfferAnalytics. A helper at the end turns breadcrumbs into a list of names.
 */
package analytics.mapping

import com.garleno.analytics.features.commerce.ListedProductAnalyticsData
import com.garleno.analytics.features.commerce.ProductAnalyticsData
import com.garleno.analytics.features.commerce.ProductType
import com.seltaro.galbeza.search_commons.models.Breadcrumb
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

/**
 * Pricing, discount and delivery fields all come from the first offer. With no offer, both prices
 * become 0f, deliveries become an empty list and offer becomes null. scoreCardValue defaults to
 * null and is then stored as an empty homeIndexScore.
 */
fun Product.toProductAnalytics(scoreCardValue: String? = null): ProductAnalyticsData {
    // The offer is held in a local val so that, inside the deliveries lambda, offer is smart-cast
    // to non-null and offer.availability can be read without a safe call.
    val offer = firstOffer
    return ProductAnalyticsData(
        id = id,
        name = label,
        brandName = brandInfo?.name ?: "",
        unitPrice = offer?.pricing?.displayPrice?.amount?.toFloat() ?: 0f,
        originalPrice = offer?.pricing?.discount?.initialPrice?.toFloat() ?: 0f,
        isDiscounted = offer?.pricing?.discount?.discountPrice.isNotNull(),
        has1POffer = is1PProduct,
        countOf3PSeller = count3POffers,
        type = ProductType.PRODUCT,
        addToCartAvailability = productBasketType != "NONE",
        availableDeliveries = offer?.deliveries?.map {
            // Each delivery becomes one entry. time joins the promise offset and type with a
            // space, so offset 2 and type "X" give "2 X". Every entry gets the same stockStatus,
            // taken from the offer's availability state.
            ProductAnalyticsData.AvailableDelivery(
                type = it.type,
                time = "${it.promise.offset} ${it.promise.type}",
                stockStatus = offer.availability?.state ?: ""
            )
        } ?: emptyList(),
        homeIndexScore = scoreCardValue ?: "",
        offer = offer?.toOfferAnalytics(),
        sample = samples.isNotNull()
    )
}

/**
 * Carousel items carry no delivery details, so availableDeliveries and homeIndexScore are always
 * empty here.
 */
fun ProductCarouselDataUi.toProductAnalytics(): ProductAnalyticsData {
    // id and brand fall back to empty strings. isDiscounted is false when price is null, and offer
    // is null when offerAnalytics is absent.
    return ProductAnalyticsData(
        id = id ?: "",
        name = productName,
        brandName = brand ?: "",
        unitPrice = priceBrut.toFloat(),
        originalPrice = priceOriginal.toFloat(),
        isDiscounted = price?.isNotNull() ?: false,
        has1POffer = deliveryDataUi?.nearbyStockEnable ?: false,
        countOf3PSeller = countOf3PSeller,
        type = ProductType.PRODUCT,
        addToCartAvailability = productBasketType != "NONE",
        availableDeliveries = emptyList(),
        homeIndexScore = "",
        offer = offerAnalytics?.toOfferAnalytics(),
        sample = hasSamples
    )
}

/**
 * index is passed through unchanged as position, and zoneId is always empty.
 */
fun ProductCarouselDataUi.toListedProductAnalytics(index: Int, zoneName: String): ListedProductAnalyticsData {
    // discound is converted with toInt to fill the integer discount field. offer is null when
    // offerAnalytics is absent.
    return ListedProductAnalyticsData(
        id = id ?: "",
        name = productName,
        position = index,
        rating = rating,
        unitPrice = priceBrut.toFloat(),
        discount = discound.toInt(),
        type = ProductType.PRODUCT,
        zoneId = "",
        zoneName = zoneName,
        brandName = brand ?: "",
        offer = offerAnalytics?.toOfferAnalytics()
    )
}

/**
 * Copies SDK fields one to one.
 */
fun SDKProductAnalyticsData.toProductAnalytics(): ProductAnalyticsData {
    // Deliveries are rebuilt one by one as ProductAnalyticsData.AvailableDelivery, so an empty
    // list stays empty. A null offer stays null.
    return ProductAnalyticsData(
        id = id,
        name = name,
        brandName = brandName,
        unitPrice = unitPrice,
        originalPrice = originalPrice,
        isDiscounted = isDiscounted,
        has1POffer = has1POffer,
        countOf3PSeller = countOf3PSeller,
        type = type,
        addToCartAvailability = addToCartAvailability,
        availableDeliveries = availableDeliveries.map { delivery ->
            ProductAnalyticsData.AvailableDelivery(
                type = delivery.type,
                time = delivery.time,
                stockStatus = delivery.stockStatus
            )
        },
        homeIndexScore = homeIndexScore,
        offer = offer?.toOfferAnalytics(),
        sample = sample
    )
}

/**
 * A null receiver gives an empty list. Otherwise null names become empty strings, and only names
 * that pass isNotNullOrBlank are kept, in their original order.
 */
fun List<Breadcrumb>?.breadcrumbNames(): List<String> {
    if (this == null) {
        return emptyList()
    }
    return map { it.name ?: "" }
        .filter { it.isNotNullOrBlank() }
}
