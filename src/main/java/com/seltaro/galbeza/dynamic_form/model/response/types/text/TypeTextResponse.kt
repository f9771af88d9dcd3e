/*
 * Holds a text field's settings from a response. Every property is nullable, but format has no
 * default, so it must be passed whenever the class is constructed directly.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text

import com.seltaro.galbeza.dynamic_form.model.response.types.text.dynamicformat.DynamicFormatResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeTextResponse(
    val disabled: Boolean? = null,
    val dynamicFormat: DynamicFormatResponse? = null,
    val format: String?,
    val halfWidth: Boolean? = null,
    val maxLength: Int? = null,
    val subtype: String? = null,
    val autoComplete: AutocompleteResponse? = null,
) {
}
