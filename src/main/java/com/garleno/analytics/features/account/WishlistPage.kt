/*
 * Describes the wishlist section page in my account, with constant type, subtype and name and a
 * Wishlist chapter entry.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

class WishlistPage : AnalyticsPage {
    override val pageType: String = "my account"
    override val pageSubtype: String = "section page"
    override val pageName: String = "wishlist"

    override val metaData : Map<String, Any> = mapOf("page_chapter1" to "Wishlist")
}
