/*
 * Describes the wishlist details page under my account, with one fixed page_chapter1 entry set to
 * Wishlist, the same key that categoriesMetaData fills first.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

internal class WishlistDetailsPage : AnalyticsPage {
    override val pageType: String? = "my account"
    override val pageSubtype: String? = "details page"
    override val pageName: String = "wishlist details"
    override val metaData: Map<String, Any>? = mapOf("page_chapter1" to "Wishlist")
}
