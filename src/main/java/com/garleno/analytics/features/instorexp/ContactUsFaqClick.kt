/*
 * Contact us click for an FAQ entry. The faqNumber string goes into button_name, and the
 * destination passed in goes into link_destination.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class ContactUsFaqClick(faqNumber: String, linkDestination: String): AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "contact us"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to faqNumber,
        "link_destination" to linkDestination
    )
}
