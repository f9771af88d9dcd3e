package com.seltaro.galbeza.user.model.response

import androidx.annotation.Keep

/**
 * image itself is non-null, unlike the name and url inside it.
 */
@Keep
data class UsagesDisplayResponse(
    val id: String,
    val label: String,
    val image: ImageSpecResponse
)
