/*
 * Holds the autocomplete settings of a text field: a required content id.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteResponse(
    val contentId: String
) {
}
