/*
 * Pairs a usage's id and label with its image; none of the three is nullable.
 */
package com.seltaro.galbeza.user.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UsagesDisplayResponse(
    val id: String,
    val label: String,
    val image: ImageSpecResponse
)
