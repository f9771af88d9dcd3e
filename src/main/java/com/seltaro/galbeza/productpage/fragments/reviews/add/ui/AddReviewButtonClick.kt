/*
 * Adapts an add-review callback into a function object that forwards each call.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

internal class AddReviewButtonClick(
    private val onAddReviewClick: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onAddReviewClick()
    }
}
