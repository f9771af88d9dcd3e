/*
 * Describes a "change permanently" click when switching the context store; it takes no arguments
 * and reads its page name from SettingsPage.SWITCH_CONTEXT_STORE.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class SwitchContextStorePermanentlyClickEvent : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = SettingsPage.SWITCH_CONTEXT_STORE.pageName

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "change permanently"
    )
}
