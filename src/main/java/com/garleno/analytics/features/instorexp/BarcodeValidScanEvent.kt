/*
 * Analytics event for a valid scan on the scanner page. It is identified by the product rather
 * than by the raw scanned text.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

class BarcodeValidScanEvent(product: ProductAnalyticsData) : AnalyticsEvent {
    override val eventName = "element.select"
    override val pageName = "scanner"
    /**
     * element_value joins the id and the name with " - ". For example, id 42 and name Drill give
     * "42 - Drill".
     */
    override val eventData: Map<String, Any> = mapOf(
        "element_category" to "scan",
        "element_name"  to "valid scan",
        "element_value" to "${product.id} - ${product.name}"
    )
}
