/*
 * Describes the geolocation, contact and feedback screens as analytics pages. Each has null
 * metadata and fixed strings for type, subtype and name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

enum class InstoreExpPage : AnalyticsPage {
    GEOLOC_PRODUCT {
        override val metaData: Map<String, Any>?
            get() = null
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "geoloc product"
        override val pageName: String
            get() = "geoloc product"
    },
    /**
     * Shares the geoloc product subtype with GEOLOC_PRODUCT, so only its pageName, which adds
     * search, tells the two apart.
     */
    GEOLOC_PRODUCT_SEARCH {
        override val metaData: Map<String, Any>?
            get() = null
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "geoloc product"
        override val pageName: String
            get() = "geoloc product search"
    },
    /**
     * Uses geoloc client as both its subtype and its name.
     */
    GEOLOC_CLIENT {
        override val metaData: Map<String, Any>?
            get() = null
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "geoloc client"
        override val pageName: String
            get() = "geoloc client"
    },
    /**
     * CONTACT_US and FEEDBACK are not feature pages: they use the contact and my account types.
     * FEEDBACK reports its pageName as rate app rather than a name drawn from its constant.
     */
    CONTACT_US {
        override val metaData: Map<String, Any>?
            get() = null
        override val pageType: String
            get() = "contact"
        override val pageSubtype: String
            get() = "contact"
        override val pageName: String
            get() = "contact us"
    },
    FEEDBACK {
        override val metaData: Map<String, Any>?
            get() = null
        override val pageType: String
            get() = "my account"
        override val pageSubtype: String
            get() = "customer space"
        override val pageName: String
            get() = "rate app"
    }
}
