/*
 * Decides whether the review may be submitted by combining the three validation lists with the
 * rating, buy date and DIY level held in the state.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.runtime.State
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import com.seltaro.galbeza.tech.core.extensions.isNotNull

internal class SubmitEnabled(
    private val state: ProductAddReviewState,
    private val titleValidations: State<List<ValidationInfo>>,
    private val reviewValidations: State<List<ValidationInfo>>,
    private val nicknameValidations: State<List<ValidationInfo>>
) : () -> Boolean {
    /**
     * Every entry of every list must report isValid, and an empty list counts as passing. The
     * rating must lie in 1..5, so 0 or 6 blocks submission, and both selections must be set.
     */
    override operator fun invoke() = titleValidations.value.all { it.validationState.isValid } &&
            reviewValidations.value.all { it.validationState.isValid } &&
            nicknameValidations.value.all { it.validationState.isValid } &&
            state.rating in 1..5 && state.deltaBuyDate.isNotNull() && state.diyLevel.isNotNull()
}
