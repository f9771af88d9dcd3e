/*
 * Reports a click on a homepage banner, sending the campaign name, the banner category label and a
 * fixed Self Promotion type, like the matching display event.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent

class HomepageBannerClickEvent(
    private val campaignName: String,
    private val categoryType: BannerCategoryType
): AnalyticsEvent {

    override val eventName: String = "self_promotion.click"
    override val pageName: String = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "onsitead_campaign" to campaignName, "onsitead_category" to categoryType.fieldName, "onsitead_type" to "Self Promotion"
    )
}
