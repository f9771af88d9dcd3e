/*
 * Reports a tap on a category on the search page as a generic button click, named after the
 * current page, with the category as button_name.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage

class SearchPageCategoryClickEvent(
    private val currentPage: AnalyticsPage,
    private val category: String
) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = currentPage.pageName
    override val eventData: Map<String, Any> = mapOf("button_name" to category)
}
