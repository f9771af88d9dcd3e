/*
 * Describes a tracked event by name, an optional page and optional extra data.
 */
package com.garleno.analytics

interface AnalyticsEvent {
    val eventName: String
    val pageName: String?
    val eventData: Map<String, Any>?
}
