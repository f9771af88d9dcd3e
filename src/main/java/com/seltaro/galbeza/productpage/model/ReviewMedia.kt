package com.seltaro.galbeza.productpage.model

import java.io.Serializable

/**
 * A picture attached to a review, sent through Java serialization inside ReviewsMedias.
 */
data class ReviewMedia(
    val id: String? = null,
    val url: String
) : Serializable
