/*
 * Describes a click on a schedule info option; selectedSubtype becomes the button name, and the
 * page name is "store - " plus the store id.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class StoreScheduleGetInfoClick(storeId: String, selectedSubtype: String) : AnalyticsEvent {
    override val eventName: String = "button.click"

    override val pageName: String = "store - $storeId"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to selectedSubtype
    )

}
