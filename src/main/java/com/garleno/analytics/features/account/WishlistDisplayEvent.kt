/*
 * Records that a wishlist's details were shown, sending its id as wishlist_id in a map built once
 * at construction.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

internal class WishlistDisplayEvent(
    private val wishlistId: String,
) : AnalyticsEvent {
    override val eventName: String = "wishlist.display"
    override val pageName: String = "wishlist details"
    override val eventData: Map<String, Any>? = mapOf(
        "wishlist_id" to wishlistId
    )
}
