/*
 * Models a completion summary with a title, status, description, integer percentage and list of
 * missing items, all required when Moshi parses it.
 */
package com.seltaro.galbeza.user.model.completion.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class CompletionResponse(
    val title: String, val status: String, val description: String,
    val completionPercentage: Int, val missingDataItems: List<MissingItemResponse>
)
