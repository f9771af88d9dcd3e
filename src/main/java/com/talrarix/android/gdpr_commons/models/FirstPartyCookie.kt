/*
 * A cookie entry from JSON: SdkId and Name are required strings, while Description may be absent
 * or null.
 */
package com.talrarix.android.gdpr_commons.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstPartyCookie(

    @Json(name = "SdkId")
    val sdkId: String,

    @Json(name = "Name")
    val name: String,

    @Json(name = "Description")
    val description: String?,
)
