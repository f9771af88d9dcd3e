/*
 * Open-PDP click from a scan overlay. The page name depends on whether the scanned item was
 * already in the cart.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class GotToPDPClickBriroTia(isItemAlreadyInCart: Boolean) : AnalyticsEvent {
    /**
     * This is declared before pageName because property initializers run from top to bottom.
     */
    private val origin = if (isItemAlreadyInCart) "already scanned product overlay" else "new product scanned overlay"
    override val eventName = "button.click"
    override val pageName = origin

    override val eventData: Map<String, Any> = mapOf("button_name" to "open PDP")
}
