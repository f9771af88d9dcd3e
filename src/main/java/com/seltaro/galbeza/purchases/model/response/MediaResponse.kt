/*
 * Holds a single href string from JSON; it is non-null, so it is required in the input.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class MediaResponse(
    val href: String
)
