/*
 * Records an unrecognized NFC read on the scanner page. It differs from the homepage variant only
 * in pageName and also keeps the raw scanned string.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class NfcInvalidScanEventScanner(scannedResult: String) : AnalyticsEvent {
    override val eventName: String
        get() = "element.select"
    override val pageName: String
        get() = "scanner"
    override val eventData: Map<String, Any> = mapOf(
        "element_category" to "nfc",
        "element_name" to "unknown nfc",
        "element_value" to scannedResult
    )
}
