/*
 * Builds the two validation results for the review nickname from the current state: a not-blank
 * rule and a length rule, each paired with its own message.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.garleno.designsystem.cma.compose.utils.ValidationInfo.ValidationState
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState

internal class NicknameValidations(
    private val state: ProductAddReviewState,
    private val emptyValue: String,
    private val nicknameLengthErrorMessage: String
) : () -> List<ValidationInfo> {
    override operator fun invoke() = listOf(
        ValidationInfo(
            validationState = when {
                // A null nickname has not been entered yet, so both entries report NotChecked
                // rather than Invalid.
                state.nickname == null -> ValidationState.NotChecked
                state.nickname.isBlank() -> ValidationState.Invalid
                else -> ValidationState.Valid
            },
            message = emptyValue,
        ),
        ValidationInfo(
            validationState = when {
                state.nickname == null -> ValidationState.NotChecked
                // Lengths 5 through 25 pass because the upper bound is exclusive, so 4 or 26
                // characters fail. Five spaces pass here but fail the blank rule above, which is
                // why both entries are needed.
                state.nickname.length in 5..<26 -> ValidationState.Valid
                else -> ValidationState.Invalid
            },
            message = nicknameLengthErrorMessage,
        )
    )
}
