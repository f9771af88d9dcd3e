/*
 * Describes the wishlist overlay page under the product type, building its metadata from the
 * breadcrumb list through categoriesMetaData.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

class WishlistOverlayPage(private val breadcrumbs: List<String>) : AnalyticsPage {
    override val pageType: String = "product"
    override val pageSubtype: String = "wishlist"
    override val pageName: String = "wishlist overlay"

    override val metaData : Map<String, Any> = breadcrumbs.categoriesMetaData()
}
