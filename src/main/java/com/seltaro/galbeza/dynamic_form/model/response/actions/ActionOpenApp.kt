/*
 * Open-app action whose JSON type string is turned into an ActionOpenAppType during construction.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class ActionOpenApp(
    @Json(name = "type") val typeString: String
) {
    @Transient
    val type: ActionOpenAppType

    init {
        // Matching is exact against the lowercased names, so "email" gives EMAIL, while "EMAIL" or
        // any other text gives UNKNOWN.
        type = when(typeString) {
            "EMAIL".lowercase(Locale.ROOT) -> ActionOpenAppType.EMAIL
            "SMS".lowercase(Locale.ROOT) -> ActionOpenAppType.SMS
            else -> ActionOpenAppType.UNKNOWN
        }
    }
}
