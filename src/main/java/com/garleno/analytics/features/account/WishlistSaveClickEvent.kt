package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

class WishlistSaveClickEvent(private val product: ProductAnalyticsData) : AnalyticsEvent {
    private val eventName: String = "button.click"
    private val pageName: String = "wishlist overlay"
    /**
     * link_destination uses the same "id - name" format as AugmentedPdpPage's page name, e.g. id
     * "123" and name "Drill" give "123 - Drill".
     */
    private val eventData: Map<String, Any> = mapOf(
        "button_name" to "put aside",
        "link_destination" to "${product.id} - ${product.name}"
    )

    override fun getEventData(): Map<String, Any> {
        return eventData
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getPageName(): String {
        return pageName
    }
}
