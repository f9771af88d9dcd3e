/*
 * Holds one label and icon string pair, read and written by MissingDataResponseJsonAdapter.
 */
package com.seltaro.galbeza.user.model.completion.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@MoshiSerialized
@JsonClass(generateAdapter = true)
@Keep
data class MissingDataResponse(
    val label: String,
    val icon: String
)
