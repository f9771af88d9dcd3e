/*
 * Tracks two button taps on the geoloc product screen as click analytics events that differ only
 * in button_name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

enum class InstoreExpEvent : AnalyticsEvent {
    /**
     * The page name matches the pageName of InstoreExpPage.GEOLOC_PRODUCT, which links these taps
     * to that screen.
     */
    GEOLOC_PRODUCT_LAST_SEEN_PRODUCTS_CLICK {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "geoloc product"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "geoloc last seen products")
    },

    GEOLOC_PRODUCT_WISHLIST_CLICK {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "geoloc product"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "geoloc wishlist")
    }
}
