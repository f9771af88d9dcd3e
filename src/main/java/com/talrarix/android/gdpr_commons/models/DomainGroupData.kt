/*
 * Top-level consent screen text decoded from JSON keys MainText, MainInfoText and Groups, all
 * required and non-null.
 */
package com.talrarix.android.gdpr_commons.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainGroupData(
    @Json(name = "MainText")
    val title: String,

    @Json(name = "MainInfoText")
    val description: String,

    @Json(name = "Groups")
    val groups: List<GroupData>,

    )
