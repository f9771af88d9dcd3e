/*
 * Enum of the two GPS permission overlay clicks. Each is an AnalyticsEvent built from constructor
 * arguments, and they differ only in button_name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

enum class GpsEvent(override val eventName: String, override val pageName: String, override val eventData: Map<String, Any>): AnalyticsEvent {

    /**
     * pageName is read from GpsPage.GPS_OVERLAY when this enum initializes, so both events report
     * that page's name.
     */
    GPS_ALLOW_CLICK("button.click", GpsPage.GPS_OVERLAY.pageName, mapOf("button_name" to "allow")),
    GPS_NOT_ALLOW_CLICK("button.click", GpsPage.GPS_OVERLAY.pageName, mapOf("button_name" to "not allow"))
}
