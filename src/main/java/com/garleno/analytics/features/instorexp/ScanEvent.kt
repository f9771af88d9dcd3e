package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

enum class ScanEvent : AnalyticsEvent {

    SCANNER_INFO_PRODUCT_CLICK {
        override val eventName = "button.click"
        // This repeats BrirotiaPage.SCANNER's pageName, so keep the two strings identical.
        override val pageName = "scanner"
        override val eventData: Map<String, Any> = mapOf("button_name" to "info product tutorial")
    }
}
