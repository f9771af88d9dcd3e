package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

/**
 * Type is "product", unlike the "my account" wishlist pages; the name matches
 * WishlistSaveClickEvent's page name.
 */
class WishlistOverlayPage(private val breadcrumbs: List<String>) : AnalyticsPage {
    private val pageType: String = "product"
    private val pageSubtype: String = "wishlist"
    private val pageName: String = "wishlist overlay"
    override fun getPageType(): String {
        return pageType
    }

    override fun getPageSubtype(): String {
        return pageSubtype
    }

    override fun getPageName(): String {
        return pageName
    }

    private val metaData : Map<String, Any> = categoriesMetaData(breadcrumbs)

    override fun getMetaData(): Map<String, Any> {
        return metaData
    }
}
