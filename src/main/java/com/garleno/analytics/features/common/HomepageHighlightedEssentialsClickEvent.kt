/*
 * Reports a tap on a homepage essentials shortcut, sending the chosen EssentialType label as
 * button_name, e.g. CARD gives "card".
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent

class HomepageHighlightedEssentialsClickEvent(
    private val essentialType: EssentialType,
): AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to essentialType.fieldName
    )
}
