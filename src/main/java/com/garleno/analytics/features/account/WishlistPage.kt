package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

/**
 * Same type and chapter as WishlistEmptyDetailPage; the "section page" subtype and the name
 * "wishlist" tell the two apart.
 */
class WishlistPage : AnalyticsPage {
    private val pageType: String = "my account"
    private val pageSubtype: String = "section page"
    private val pageName: String = "wishlist"
    override fun getPageType(): String {
        return pageType
    }

    override fun getPageSubtype(): String {
        return pageSubtype
    }

    override fun getPageName(): String {
        return pageName
    }

    private val metaData : Map<String, Any> = mapOf("page_chapter1" to "Wishlist")

    override fun getMetaData(): Map<String, Any> {
        return metaData
    }
}
