/*
 * Holds a product's analytics attributes and flattens them into a string-keyed map for tracking
 * payloads. Several fields are var, so metadata() reflects their values at call time. Deliveries
 * and an optional offer are nested as sub-maps.
 */
package com.garleno.analytics.features.commerce

data class ProductAnalyticsData(
        val id: String,
        val name: String,
        val brandName: String,
        var unitPrice: Float,
        var originalPrice: Float,
        var isDiscounted: Boolean,
        val has1POffer: Boolean,
        val countOf3PSeller: Int,
        val type: ProductType,
        var addToCartAvailability: Boolean,
        var availableDeliveries: List<AvailableDelivery>,
        var homeIndexScore: String,
        var offer: Offer?,
        var sample : Boolean) {

    /**
     * Gives originalPrice as text only when isDiscounted is true, and the literal "0" otherwise.
     */
    private val displayedPrice: String
        get() = when {
            isDiscounted -> originalPrice.toString()
            else -> "0"
        }

    /**
     * A zero countOf3PSeller wins over has1POffer. With 2 third-party sellers, has1POffer true
     * gives "1P_3P_2" and false gives "3P_only_2".
     */
    internal val sellerComposition: String
        get() = when {
            countOf3PSeller == 0 -> "1P_only"
            has1POffer -> "1P_3P_$countOf3PSeller"
            else -> "3P_only_$countOf3PSeller"
        }

    /**
     * Builds a new mutable map on each call, with the brand uppercased and the prices and sample
     * sent as strings.
     */
    fun metadata(): Map<String, Any> {
        val metadata =
                mutableMapOf<String, Any>(
                        "add_to_cart_availability" to addToCartAvailability,
                        "brand" to brandName.uppercase(),
                        "displayed_price" to displayedPrice,
                        "name" to name,
                        "sellers_composition" to sellerComposition,
                        "sku" to id,
                        "type" to type.fieldName,
                        "unitprice_ati" to unitPrice.toString(),
                        "home_index" to homeIndexScore,
                        "available_deliveries" to availableDeliveries.map { it.metadata },
                        "sample" to sample.toString()
                )
        // The offer key appears only when offer is non-null.
        offer?.let { metadata["offer"] = it.metadata }
        return metadata
    }

    data class AvailableDelivery(var type: String, var time: String, var stockStatus: String) {

        val metadata: Map<String, Any>
            get() =
                    mapOf("type" to type, "time" to time, "stockStatus" to stockStatus)
    }
}
