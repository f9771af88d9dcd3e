/*
 * Holds an event name with the properties passed to the provider.
 */
package com.garleno.analytics

data class CmaAnalyticsEvent(
    val name: String,
    val properties: Map<String, Any>,
)
