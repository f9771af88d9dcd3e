/*
 * Button-click event for starting a new list, tied to whichever page the click happens on.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage

class WishlistNewClickEvent(private val currentPage: AnalyticsPage) : AnalyticsEvent {

    override val eventName: String = "button.click"
    /**
     * The page name is read from the page passed in when the event is built, so the event reports
     * the page that hosted the click.
     */
    override val pageName: String = currentPage.pageName
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "new list"
    )
}
