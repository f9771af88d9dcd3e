/*
 * Turns a media item's position, kept as an Int, and its type's fieldName into event data.
 */
package com.garleno.analytics.features.commerce

data class ProductMediaAnalyticsData(
    val mediaPosition: Int,
    val mediaType: MediaType
) {

    fun metadata(): Map<String, Any> = mapOf(
        "media_position" to mediaPosition,
        "media_type" to mediaType.fieldName
    )
}
