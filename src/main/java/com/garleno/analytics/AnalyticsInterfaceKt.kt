/*
 * Builds the flat property maps sent to analytics for events and page views. Each map starts from
 * the session's analytics map, then adds fixed keys, then caller data. Later puts overwrite
 * earlier ones with the same key, so caller data wins over session values.
 */
@file:JvmName("AnalyticsInterfaceKt")

package com.garleno.analytics

import com.garleno.analytics.AnalyticsKeys.EVENT_NAME
import com.garleno.analytics.AnalyticsKeys.SCREEN_PAGE_NAME
import com.garleno.analytics.AnalyticsKeys.SCREEN_PAGE_SUBTYPE
import com.garleno.analytics.AnalyticsKeys.SCREEN_PAGE_TYPE
import user.session.UserSession
import user.session.toAnalyticsMap

fun AnalyticsEvent.eventTrackingInfo(userDataProvider: UserSession): Map<String, Any> {
    return mutableMapOf<String, Any>().apply {
        putAll(userDataProvider.toAnalyticsMap(isPageView = false))
        put(EVENT_NAME, eventName)
        // The page key is added only when the event names one, so no null ever enters the map.
        pageName?.let { put(SCREEN_PAGE_NAME, it) }
        // Because eventData goes in last, a key such as event_name in it replaces the event's own
        // name.
        eventData?.let { putAll(it) }
    }
}

fun AnalyticsPage.pageTrackingInfo(userDataProvider: UserSession): Map<String, Any> {
    return mutableMapOf<String, Any>().apply {
        putAll(userDataProvider.toAnalyticsMap(isPageView = true))
        // Page views always carry the fixed name "page.display", whatever the page is.
        put(EVENT_NAME, "page.display")
        pageType?.let { put(SCREEN_PAGE_TYPE, it) }
        pageSubtype?.let { put(SCREEN_PAGE_SUBTYPE, it) }
        put(SCREEN_PAGE_NAME, pageName)
        // Metadata goes in last and can override type, subtype, name or session values.
        metaData?.let { putAll(it) }
    }
}
