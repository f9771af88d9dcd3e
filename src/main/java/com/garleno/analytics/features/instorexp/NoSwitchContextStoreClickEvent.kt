/*
 * Records a tap on the do not change button.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class NoSwitchContextStoreClickEvent() : AnalyticsEvent {
    override val eventName = "button.click"
    /**
     * Taking pageName from SettingsPage keeps it in step if that page is renamed.
     */
    override val pageName = SettingsPage.SWITCH_CONTEXT_STORE.pageName
    override val eventData: Map<String, Any> = mapOf("button_name" to "do not change")
}
