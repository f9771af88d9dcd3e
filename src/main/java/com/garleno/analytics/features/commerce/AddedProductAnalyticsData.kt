/*
 * Holds one added product's analytics fields and flattens them into a map for events such as the
 * wishlist thumbnail display.
 */
package com.garleno.analytics.features.commerce

class AddedProductAnalyticsData(
    val id: String,
    val name: String,
    val brandName: String?,
    val quantity: Int,
    var seller: String,
    var sellerType: SellerType,
    var unitPrice: Float,
    val discount: Int,
    val type: ProductType,
    val offer: Offer?
) {
    /**
     * Builds a fresh mutable map on each call; numbers are turned into text, so a unitPrice of
     * 9.5f becomes "9.5", and both enum fields use their fieldName.
     */
    fun metadata(): MutableMap<String, Any> {
        val metadata = mutableMapOf<String, Any>(
            "discount" to discount.toString(),
            "name" to name,
            "quantity" to quantity.toString(),
            "seller" to seller,
            "seller_type" to sellerType.fieldName,
            "sku" to id,
            "type" to type.fieldName,
            "unitprice_ati" to unitPrice.toString()
        )

        // When brandName is null the brand key is left out entirely; otherwise it is stored
        // uppercased.
        if (brandName != null) {
            metadata["brand"] = brandName.uppercase()
        }

        // The offer's own metadata is added under "offer" only when an offer is present.
        offer?.let {
            metadata["offer"] = it.metadata
        }

        return metadata
    }
}
