/*
 * Produces the two validation results for the review body from the current state: one requiring
 * non-blank text and one bounding its length, each carrying its own message.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.garleno.designsystem.cma.compose.utils.ValidationInfo.ValidationState
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState

internal class ReviewValidations(
    private val state: ProductAddReviewState,
    private val emptyValue: String,
    private val reviewLengthErrorMessage: String
) : () -> List<ValidationInfo> {
    override operator fun invoke() = listOf(
        ValidationInfo(
            validationState = when {
                // A null review has not been entered yet, so neither rule is reported as failed.
                state.review == null -> ValidationState.NotChecked
                state.review.isBlank() -> ValidationState.Invalid
                else -> ValidationState.Valid
            },
            message = emptyValue,
        ),
        ValidationInfo(
            validationState = when {
                state.review == null -> ValidationState.NotChecked
                // Accepts lengths 3 through 2048: "ok!" passes, "ok" fails, and 2049 characters
                // fail.
                state.review.length in 3..<2049 -> ValidationState.Valid
                else -> ValidationState.Invalid
            },
            message = reviewLengthErrorMessage,
        )
    )
}
