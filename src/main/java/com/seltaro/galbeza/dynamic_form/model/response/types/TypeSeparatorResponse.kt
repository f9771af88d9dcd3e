/*
 * Marker type with no properties, serialized as an empty JSON object.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TypeSeparatorResponse()
