/*
 * Click event on the contact us page, with the tapped label as button_name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class ContactStoreClick(label: String): AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "contact us"
    override val eventData: Map<String, Any> = mapOf("button_name" to label)
}
