/*
 * Describes the create-wishlist popin as a product page of subtype wishlist, with its metadata
 * reported as null.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

internal class WishlistCreatePopinPage : AnalyticsPage {
    override val metaData = null
    override val pageType: String? = "product"
    override val pageSubtype: String? = "wishlist"

    override val pageName: String = "popin create wishlist"
}
