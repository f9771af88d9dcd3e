/*
 * Draws the full-width submit button for the review form, enabling it from an observed State and
 * routing clicks to the supplied callback.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.di.StringResources
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton

internal class SubmitButtonContent(
    private val onAddReviewClick: () -> Unit,
    private val submitEnabled: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading submitEnabled.value inside this composable makes the button recompose when that
        // state changes. remember keeps a single click wrapper until the onAddReviewClick
        // reference changes.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingScale.dp16),
            isEnabled = submitEnabled.value,
            text = stringResource(StringResources.productAddReviewSubmit),
            onClick = remember(onAddReviewClick) { AddReviewButtonClick(onAddReviewClick) }
        )
    }
}
