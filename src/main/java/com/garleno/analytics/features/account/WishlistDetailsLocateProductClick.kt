/*
 * Records the geolocate in store tap for a product on the wishlist details page, with
 * link_destination as "id - name", such as "42 - Chair", fixed at construction.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

internal class WishlistDetailsLocateProductClick(
    productId: String,
    productName: String,
) : AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName: String = "wishlist details"

    override val eventData: Map<String, Any>? = mapOf(
        "button_name" to "geolocate in store",
        "link_destination" to "$productId - $productName"
    )
}
