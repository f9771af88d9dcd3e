/*
 * One consent category decoded from JSON, with its id, name, description, status and first-party
 * cookies. isChecked is @Transient, so Moshi neither reads nor writes it, and it starts false
 * after decoding.
 */
package com.talrarix.android.gdpr_commons.models

import com.talrarix.android.gdpr_commons.manager.GdprCategoryStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupData(
    @Json(name = "OptanonGroupId")
    val groupId: String,

    @Json(name = "GroupName")
    val title: String,

    @Json(name = "GroupDescription")
    val description: String,

    @Json(name = "Status")
    val status: GdprCategoryStatus,

    @Json(name = "FirstPartyCookies")
    val firstPartyCookie: List<FirstPartyCookie>,

    @Transient
    var isChecked: Boolean = false,
)
