/*
 * Produces the two validation results for the review title from the current state: a non-blank
 * rule and a length rule, each with its own message.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.garleno.designsystem.cma.compose.utils.ValidationInfo.ValidationState
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState

internal class TitleValidations(
    private val state: ProductAddReviewState,
    private val emptyValue: String,
    private val titleLengthErrorMessage: String
) : () -> List<ValidationInfo> {
    override operator fun invoke() = listOf(
        ValidationInfo(
            validationState = when {
                // A null title means nothing has been typed yet, which gives NotChecked for both
                // entries instead of Invalid.
                state.title == null -> ValidationState.NotChecked
                state.title.isBlank() -> ValidationState.Invalid
                else -> ValidationState.Valid
            },
            message = emptyValue,
        ),
        ValidationInfo(
            validationState = when {
                state.title == null -> ValidationState.NotChecked
                // Accepts lengths 3 through 45 because the upper bound is exclusive: 45 characters
                // pass and 46 fail.
                state.title.length in 3..<46 -> ValidationState.Valid
                else -> ValidationState.Invalid
            },
            message = titleLengthErrorMessage,
        )
    )
}
