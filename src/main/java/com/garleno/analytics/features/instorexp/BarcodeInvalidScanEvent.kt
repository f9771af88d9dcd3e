/*
 * Analytics event for a scan that is reported as invalid on the scanner page. The raw scanned text
 * is passed through unchanged as element_value.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class BarcodeInvalidScanEvent(scannedResult : String) : AnalyticsEvent {
    override val eventName = "element.select"
    override val pageName = "scanner"
    override val eventData: Map<String, Any> = mapOf(
        "element_category" to "scan",
        "element_name"  to "unknow scan",
        "element_value" to scannedResult
    )
}
