/*
 * Records a recognized NFC read on the homepage as a select event. Its element_value joins the
 * product's id and name, so id 42 and name Lamp give 42 - Lamp.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

class NfcValidScanEventHomePage(product: ProductAnalyticsData) : AnalyticsEvent {
    override val eventName: String
        get() = "element.select"
    override val pageName: String
        get() = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "element_category" to "nfc",
        "element_name" to "valid nfc",
        "element_value" to "${product.id} - ${product.name}"
    )
}
