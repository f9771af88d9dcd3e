/*
 * Keeps page and button names private and turns them into a DynamicFormEvent.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

import com.garleno.analytics.features.common.DynamicFormEvent
import com.seltaro.galbeza.dynamic_form.model.response.analytics.AnalyticsParam

data class Event(
    private val pageName: String,
    private val buttonName: String,
    val params: List<AnalyticsParam>
) {
    /**
     * The map argument shadows the stored params list, and only the map becomes metaData.
     */
    fun analyticsEvent(params: Map<String, String>) =
        DynamicFormEvent(
            pageName = pageName,
            buttonName = buttonName,
            metaData = params
        )
}
