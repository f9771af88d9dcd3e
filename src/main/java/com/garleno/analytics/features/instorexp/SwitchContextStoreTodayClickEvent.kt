/*
 * Describes a "change for today" click when switching the context store, reported under the page
 * name of SettingsPage.SWITCH_CONTEXT_STORE.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class SwitchContextStoreTodayClickEvent : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = SettingsPage.SWITCH_CONTEXT_STORE.pageName

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "change for today"
    )
}
