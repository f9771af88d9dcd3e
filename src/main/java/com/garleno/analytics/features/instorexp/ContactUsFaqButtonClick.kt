/*
 * Same event and page as ContactStoreClick, so the two are told apart only by the button_name
 * value.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class ContactUsFaqButtonClick(buttonLabel: String): AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "contact us"
    override val eventData: Map<String, Any> = mapOf("button_name" to buttonLabel)
}
