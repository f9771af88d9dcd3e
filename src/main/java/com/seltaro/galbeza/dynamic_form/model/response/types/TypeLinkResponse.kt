/*
 * Holds the link action of a form element, decoded by its generated adapter.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.LinkActionResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeLinkResponse(
    val action: LinkActionResponse,
)
