package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

/**
 * Shares type "my account" and chapter "Wishlist" with WishlistPage; only the subtype and the name
 * differ.
 */
class WishlistEmptyDetailPage: AnalyticsPage {
        private val pageType: String = "my account"
        private val pageSubtype: String = "details page"
        /**
         * WishlistEmptyAddClickEvent repeats this name as a literal.
         */
        private val pageName: String = "empty wishlist"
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
