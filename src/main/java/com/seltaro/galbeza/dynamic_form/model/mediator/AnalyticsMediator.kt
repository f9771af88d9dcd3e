package com.seltaro.galbeza.dynamic_form.model.mediator

import com.garleno.analytics.features.common.DynamicFormPage
import com.seltaro.galbeza.dynamic_form.model.response.analytics.AnalyticsParam

/**
 * Holds the analytics data of a dynamic form page and builds its page view event.
 *
 * @param pageName The name of this page.
 * @param pageType The type of this page.
 * @param pageSubType The subtype of this page.
 * @param params The params that are expected to be sent for this page.
 */
data class AnalyticsMediator(
        private val pageName: String,
        private val pageType: String,
        private val pageSubType: String,
        val params: List<AnalyticsParam>) {

    /**
     * The map argument shadows the params property, so the caller's values are sent, not the
     * stored list; pageType and pageSubType become eventType and eventSubtype.
     */
    fun pageView(params: Map<String, String>) = DynamicFormPage(
            pageType = pageType,
            pageSubtype = pageSubType,
            pageName = pageName,
            metaData = params
    )
}
