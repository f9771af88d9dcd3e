/*
 * Button-click analytics event for a product's documents button. The page name carries a
 * "documents" prefix, while the link destination stays plain "id - name".
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductDocumentClickEvent(
        private val productId: String,
        private val productName: String) : AnalyticsEvent {

    override val eventName = "button.click"

    override val pageName = "documents $productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "documents",
            "link_destination" to "$productId - $productName"
    )
}
