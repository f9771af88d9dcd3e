/*
 * Fixed pages as enum constants implementing AnalyticsPage; HOMEPAGE uses "homepage" for its name,
 * type and subtype and has no metadata.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsPage

enum class NavigationPage : AnalyticsPage {
    HOMEPAGE {
        override val pageName: String
            get() = "homepage"

        override val pageType: String
            get() = "homepage"

        override val pageSubtype: String
            get() = "homepage"

        override val metaData: Map<String, Any>? = null

    }
}
