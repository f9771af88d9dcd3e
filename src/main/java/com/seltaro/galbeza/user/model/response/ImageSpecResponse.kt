/*
 * Holds an image's name and url, both nullable, for Moshi JSON mapping.
 */
package com.seltaro.galbeza.user.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ImageSpecResponse(
    val name: String?,
    val url: String?,
)
