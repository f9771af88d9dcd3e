package com.seltaro.galbeza.user.model.response

import androidx.annotation.Keep

/**
 * Both fields are nullable, so an image may lack a name or url.
 */
@Keep
data class ImageSpecResponse(
    val name: String?,
    val url: String?,
)
