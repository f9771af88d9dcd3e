/*
 * Holds a review count, a rating, and a recommended flag that defaults to false.
 */
package com.seltaro.galbeza.productpage.widgets.models

data class ReviewFeedBack(
    val count: Int,
    val rate: Float,
    val isRecommended : Boolean = false
)
