/*
 * List-sort event on the filter page, reporting the list type's value together with the chosen
 * sort name and sort value.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class FilterSortEvent(private val listType: ListType, private val sortName: String, private val sortValue: String) : AnalyticsEvent {
    override val eventName: String = "list.sort"
    override val pageName: String = "filter"
    override val eventData: Map<String, Any> = mapOf(
        "list_type" to listType.value,
        "sort_type" to sortName,
        "sort_value" to sortValue
    )
}
