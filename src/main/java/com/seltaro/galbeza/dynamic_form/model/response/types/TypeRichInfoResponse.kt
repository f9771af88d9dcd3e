/*
 * Holds one rich-info entry parsed from JSON by TypeRichInfoResponseJsonAdapter; message is the
 * only property without a default, so every other field may be absent and then stays null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.LinkActionResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeRichInfoResponse(
    val action: LinkActionResponse? = null,
    val alignment: String? = null,
    val halfWidth: Boolean? = null,
    val message: String,
    val messageColor: String? = null,
    val titleColor: String? = null,
    val textSize: Int? = null,
    val title: String? = null,
    val titleSize: Int? = null,
    val url: String? = null,
    val hasBorders: Boolean? = null,
)
