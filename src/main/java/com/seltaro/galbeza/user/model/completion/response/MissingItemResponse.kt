/*
 * Describes one missing item: text fields, its nested MissingDataResponse entries, an action and a
 * button label, all required.
 */
package com.seltaro.galbeza.user.model.completion.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@MoshiSerialized
@JsonClass(generateAdapter = true)
@Keep
data class MissingItemResponse(
    val title: String,
    val description: String,
    val missingDatas: List<MissingDataResponse>,
    val action: ActionResponse,
    val buttonLabel: String
)
