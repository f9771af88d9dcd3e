/*
 * Pairs a filter id with its value and exposes both as a two-key map.
 */
package com.garleno.analytics.features.commerce

data class FilterAnalyticsData(val id: String, val value: String) {
    fun metadata(): Map<String, Any> {
        return mapOf("id" to id, "value" to value)
    }
}
