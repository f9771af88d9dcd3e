/*
 * Holds one commercial zone entry: optional image URLs and texts, a button label that has no
 * default, and a 16:9 top image ratio.
 */
package com.talrarix.android.app.main.widget.commercialzone

data class CommercialZoneDataItem(
    val topImageUrl: String? = null,
    val topImageRatio: Float = 16f / 9,
    val infoImageUrl: String? = null,
    val infoHeadline: String? = null,
    val infoBaseLine: String? = null,
    val infoDateLabel: String? = null,
    val buttonLabel: String?,
)
