/*
 * Describes the empty wishlist details page under the my account type, with a constant Wishlist
 * chapter entry as metadata.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

class WishlistEmptyDetailPage: AnalyticsPage {
        override val pageType: String = "my account"
        override val pageSubtype: String = "details page"
        override val pageName: String = "empty wishlist"

        override val metaData : Map<String, Any> = mapOf("page_chapter1" to "Wishlist")
}
