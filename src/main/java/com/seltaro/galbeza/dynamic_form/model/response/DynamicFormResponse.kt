/*
 * Moshi-serializable response with a required page list and valid flag, plus pageToGo, result and
 * title strings that default to null.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@JsonClass(generateAdapter = true)
@MoshiSerialized
data class DynamicFormResponse(
        val pages: List<PageResponse>,
        val pageToGo: String? = null,
        val result: String? = null,
        val title: String? = null,
        val valid: Boolean
)
