/*
 * Describes the seller offer behind a product and renders it as a map of strings.
 */
package com.garleno.analytics.features.commerce

data class Offer(
        var sellerId: String,
        var sellerName: String,
        var offerId: String,
        var sellerType: SellerType,
        var offerType: OfferType,
        var reconditionedState: String
) {
    /**
     * This is worked out again on each read, so changes to the mutable fields show up in the next
     * map, and the enum fields give their fieldName.
     */
    val metadata
        get() = mapOf(
            "seller_id" to sellerId,
            "seller_name" to sellerName,
            "offer_id" to offerId,
            "seller_type" to sellerType.fieldName,
            "offer_type" to offerType.fieldName,
            "reconditioned_state" to reconditionedState
    )
}
