/*
 * Three optional mode settings, each defaulting to null, so any key may be absent.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsModeResponse(
    val column: Boolean? = null,
    val staticList: Boolean? = null,
    val nativePicker: NativePickerResponse? = null
)
