/*
 * Reports a button click under a page name the caller gives, merging optional metaData into the
 * payload.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent

class DynamicFormEvent(
    override val pageName: String,
    private val buttonName: String,
    metaData: Map<String, Any> = mapOf()
): AnalyticsEvent {

    override val eventName: String = "button.click"
    /**
     * A button_name key in metaData overrides buttonName, because + keeps the right-hand map's
     * value.
     */
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to buttonName
    ) + metaData
}
