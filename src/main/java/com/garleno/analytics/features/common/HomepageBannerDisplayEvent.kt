/*
 * Reports that a homepage banner was shown, with the same campaign, category and Self Promotion
 * fields as the click event, differing only in event name.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent

class HomepageBannerDisplayEvent(
    private val campaignName: String,
    private val categoryType: BannerCategoryType
) : AnalyticsEvent {

    override val eventName: String = "self_promotion.display"
    override val pageName: String = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "onsitead_campaign" to campaignName,
        "onsitead_category" to categoryType.fieldName,
        "onsitead_type" to "Self Promotion"
    )
}
