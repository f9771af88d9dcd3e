/*
 * Builds a category click event on the geoloc product search page; link_destination joins id and
 * label, e.g. "12 - Garden".
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class SearchPositionCategoryClick(categoryId : String, categoryLabel : String) : AnalyticsEvent {

    override val eventName = "button.click"
    override val pageName = "geoloc product search"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "geoloc categories",
        "link_destination" to categoryId + " - " + categoryLabel
    )
}
