/*
 * Function object that forwards each rating value unchanged to the wrapped callback.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

internal class RatingChangeHandler(private val onRatingChange: (Int) -> Unit) : (Int) -> Unit {
    override operator fun invoke(rating: Int) {
        onRatingChange(rating)
    }
}
