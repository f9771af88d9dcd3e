/*
 * Holds one product as it is shown in a list and turns it into a flat analytics map.
 */
package com.garleno.analytics.features.commerce

class ListedProductAnalyticsData(
    val id: String,
    val name: String,
    val position: Int,
    val rating: Float,
    var unitPrice: Float,
    val discount: Int,
    val type: ProductType,
    var zoneId: String,
    var zoneName: String,
    val brandName: String,
    val offer: Offer?
) {
    /**
     * Numbers become strings, so position 3 becomes "3" and a price of 9.5 becomes "9.5"; the
     * mutable price and zone fields are read when this runs.
     */
    fun metadata(): Map<String, Any> = mutableMapOf<String, Any>(
        "discount" to discount.toString(),
        "name" to name,
        "position" to position.toString(),
        "rating" to rating.toString(),
        "sku" to id,
        "type" to type.fieldName,
        "unitprice_ati" to unitPrice.toString(),
        "brand" to brandName,
        "zone_id" to zoneId,
        "zone_name" to zoneName
    ).apply {
        // The offer key is added only when an offer is present, and it holds that offer's own map.
        offer?.let { put("offer", it.metadata) }
    }
}
