/*
 * Filter-toggle event on the filter page, recording which filter value was changed and in which
 * direction.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class FilterToggleEvent (
    private val filterName: String,
    private val filterValue: String,
    private val isSelected: Boolean
) : AnalyticsEvent {
    override val eventName: String = "list.filter"
    override val pageName: String = "filter"
    /**
     * filter_selection turns the boolean into text: true gives "selected" and false gives
     * "deselected".
     */
    override val eventData: Map<String, Any> = mapOf(
        "filter_type" to filterName,
        "filter_value" to filterValue,
        "filter_selection" to if (isSelected) "selected" else "deselected"
    )
}
