package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonClass

/**
 * Response model for a native picker screen reference.
 */
@JsonClass(generateAdapter = true)
data class NativePickerResponse(
    val screenIdentifier: String,
    val sourceFieldIds: List<String>?
)
