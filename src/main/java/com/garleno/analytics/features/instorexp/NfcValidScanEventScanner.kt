/*
 * Records a recognized NFC read on the scanner page. Like the homepage variant, it stores the
 * product's id and name as id - name, built once when the event is created.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

class NfcValidScanEventScanner(product: ProductAnalyticsData) : AnalyticsEvent {
    override val eventName: String
        get() = "element.select"
    override val pageName: String
        get() = "scanner"
    override val eventData: Map<String, Any> = mapOf(
        "element_category" to "nfc",
        "element_name" to "valid nfc",
        "element_value" to "${product.id} - ${product.name}"
    )
}
