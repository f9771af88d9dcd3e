/*
 * Lists the tracked store screens as analytics pages; each constant fixes its own page name and
 * shares the page type and subtype "store", with no metadata.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

/**
 * Every constant overrides all four AnalyticsPage properties in its own body, so a new screen
 * needs a new constant with its own pageName; metaData is null for all five.
 */
enum class StorePage : AnalyticsPage {
    STORE_SEARCH {
        override val pageName: String = "search a store"
        override val pageType: String = "store"
        override val pageSubtype: String = "store"
        override val metaData: Map<String, Any>? = null
    },
    STORE_LIST {
        override val pageName: String = "store search and results list"
        override val pageType: String = "store"
        override val pageSubtype: String = "store"
        override val metaData: Map<String, Any>? = null
    },
    STORE_COUNTRY_MAP {
        override val pageName: String = "store search on country map"
        override val pageType: String = "store"
        override val pageSubtype: String = "store"
        override val metaData: Map<String, Any>? = null
    },
    STORE_INDOOR_MAP {
        override val pageName: String = "indoor map"
        override val pageType: String = "store"
        override val pageSubtype: String = "store"
        override val metaData: Map<String, Any>? = null
    },
    STORE_DETAIL_PAGE_EMPTY {
        override val pageName: String = "store - empty state"
        override val pageType: String = "store"
        override val pageSubtype: String = "store"
        override val metaData: Map<String, Any>? = null
    }
}
