/*
 * Reports a tap on the see-all link of the homepage recently viewed block; every instance sends
 * identical data.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent

class HomepageRecentlyViewedSeeAllClickEvent(): AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "see all last products viewed"
    )
}
