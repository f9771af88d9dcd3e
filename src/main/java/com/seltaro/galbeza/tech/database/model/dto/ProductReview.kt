/*
 * Average rating and review count of a product, zero by default.
 */
package com.seltaro.galbeza.tech.database.model.dto

import androidx.annotation.Keep

@Keep
data class ProductReview(
    val averageOverallRating: Float = 0f,
    val totalReviewCount: Int = 0
)
