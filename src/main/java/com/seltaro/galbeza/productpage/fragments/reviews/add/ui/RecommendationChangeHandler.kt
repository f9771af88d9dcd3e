/*
 * Function object that forwards each recommendation toggle, true or false, unchanged to the
 * wrapped callback.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

internal class RecommendationChangeHandler(private val onRecommendationStatusChange: (Boolean) -> Unit) : (Boolean) -> Unit {
    override operator fun invoke(recommended: Boolean) {
        onRecommendationStatusChange(recommended)
    }
}
