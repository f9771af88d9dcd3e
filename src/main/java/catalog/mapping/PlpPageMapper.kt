/*
 * Maps a catalog category and its products into analytics data for a product listing page. Missing
 * labels, names and lists become empty strings or empty lists, and each product's position is its
 * zero-based index.
 */
package catalog.mapping

import com.garleno.analytics.features.commerce.ListedProductAnalyticsData
import com.garleno.analytics.features.commerce.PlpPage
import com.garleno.analytics.features.commerce.ProductType
import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.product.Product

fun Category.toPlpPage(): PlpPage = PlpPage(
    title = label.orEmpty(),
    breadcrumbs = breadcrumbs?.map { it.name ?: "" } ?: emptyList(),
    products = productsInformation?.products?.mapIndexed { index, product ->
        product.toListedProductAnalyticsData(index)
    } ?: emptyList()
)

fun Product.toListedProductAnalyticsData(position: Int, zoneName: String = "") = ListedProductAnalyticsData(
    id = id,
    name = label,
    position = position,
    type = ProductType.PRODUCT,
    unitPrice = firstOffer?.pricing?.displayPrice?.amount?.toFloat() ?: 0f,
    rating = rating,
    zoneId = "",
    zoneName = zoneName,
    discount = firstOffer?.pricing?.discount?.discountValue?.toFloat()?.toInt() ?: 0,
    brandName = brandInfo?.name ?: "",
    offer = firstOffer?.toOfferAnalytics()
)
