/*
 * Button-click analytics event with the same documents-button payload, but here the page name is
 * plain "id - name" with no "documents" prefix.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductDocumentsClickEvent(
        private val productId: String,
        private val productName: String) : AnalyticsEvent {

    override val eventName = "button.click"

    override val pageName = "$productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "documents",
            "link_destination" to "$productId - $productName"
    )
}
