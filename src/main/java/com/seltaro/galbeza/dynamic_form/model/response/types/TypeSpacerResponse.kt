/*
 * Spacer entry with one required size, chosen from s, m or l.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeSpacerResponse(
    val size: Size,
) {
    enum class Size {
        s, m, l;
    }
}
