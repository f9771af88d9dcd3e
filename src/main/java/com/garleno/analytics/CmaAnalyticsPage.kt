/*
 * Holds one analytics page as a name plus a map of properties.
 */
package com.garleno.analytics

data class CmaAnalyticsPage(
    val name: String,
    val properties: Map<String, Any>
)
