/*
 * Builds a select event for an unrecognized NFC read on the homepage and puts the raw scanned
 * string into element_value. The map is built once, when the event is constructed.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class NfcInvalidScanEventHomePage(scannedResult: String) : AnalyticsEvent {
    override val eventName: String
        get() = "element.select"
    override val pageName: String
        get() = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "element_category" to "nfc",
        "element_name" to "unknown nfc",
        "element_value" to scannedResult
    )
}
