/*
 * Describes the GPS overlay screen as an analytics page filed under the settings type and subtype,
 * with no extra metadata.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

enum class GpsPage : AnalyticsPage {
    GPS_OVERLAY {
        override val pageType: String
            get() = "settings"
        override val pageSubtype: String
            get() = "settings"
        override val pageName: String
            get() = "GPS overlay"
        override val metaData: Map<String, Any>?
            get() = null
    }
}
