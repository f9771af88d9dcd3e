/*
 * Describes a click on the share-documents button as an analytics event. The page name is prefixed
 * with "documents", and the link destination holds the bare "id - name" string.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductShareDocumentClickEvent(
    private val productId: String,
    private val productName: String
) : AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = "documents $productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "share documents",
        "link_destination" to "$productId - $productName",
    )
}
