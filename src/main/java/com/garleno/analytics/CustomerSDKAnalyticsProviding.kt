package com.garleno.analytics

/**
 * CustomerSDKAnalyticsProviding defines methods for tracking events and pages.
 */
interface CustomerSDKAnalyticsProviding {

    /**
     * Tracks multiple analytics pages at once.
     *
     * @param allPages The pages to be tracked.
     */
    fun trackPages(allPages: List<CmaAnalyticsPage>)

    /**
     * Sends multiple analytics events at once.
     *
     * @param allEvents The events to be sent.
     */
    fun sendEvents(allEvents: List<CmaAnalyticsEvent>)
}
