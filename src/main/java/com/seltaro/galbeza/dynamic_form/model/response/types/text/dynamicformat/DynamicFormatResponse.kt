/*
 * Groups the format items that belong to one parent field, identified by parentFieldId.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text.dynamicformat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicFormatResponse(
    val parentFieldId: String,
    val values: List<DynamicFormatItemResponse>
)
