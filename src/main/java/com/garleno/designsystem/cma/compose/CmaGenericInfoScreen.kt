/*
 * Builds a screen with an image-and-three-text info block above a padded stack of full-width
 * action buttons. The public overload turns button labels and click lambdas into a buttons slot
 * and passes it to the internal overload, which does the column layout. The error variant fills
 * the texts and image from fixed resources and looks up the label resource IDs before delegating
 * to the public overload.
 */
package com.garleno.designsystem.cma.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import resources.Drawables
import resources.Strings

/**
 * Looks up all texts with stringResource during composition. A null secondaryActionTextResId gives
 * a null label, so no secondary button is shown.
 */
@Composable
internal fun CmaGenericErrorScreen(
    modifier: Modifier = Modifier,
    @StringRes primaryActionTextResId: Int = Strings.cma_generic_error_primary_action,
    onPrimaryActionClick: () -> Unit,
    @StringRes secondaryActionTextResId: Int? = null,
    onSecondaryActionClick: () -> Unit = {},
) = CmaGenericInfoScreen(
    modifier = modifier,
    onPrimaryActionClick = onPrimaryActionClick,
    onSecondaryActionClick = onSecondaryActionClick,
    text1 = stringResource(Strings.cma_generic_error_text1),
    text2 = stringResource(Strings.cma_generic_error_text2),
    text3 = stringResource(Strings.cma_generic_error_text3),
    imageRes = Drawables.cma_generic_error_image,
    textPrimaryActionButton = stringResource(primaryActionTextResId),
    textSecondaryActionButton = secondaryActionTextResId?.let { stringResource(it) },
)

/**
 * Layout overload: the info block gets weight 1f, so when the column has a bounded height it takes
 * all the height left after the buttons column is measured, which keeps the buttons at the bottom.
 */
@Composable
internal fun CmaGenericInfoScreen(
    modifier: Modifier = Modifier,
    text1: String,
    text2: String,
    text3: String,
    imageRes: Int,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CmaInfoBlock(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text1 = text1,
            text2 = text2,
            text3 = text3,
            imageRes = imageRes
        )
        // Only the buttons area gets the 16dp padding; the info block uses the full width with no
        // padding from here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = SpacingScale.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The slot runs in this inner ColumnScope, so whatever it emits stacks vertically
            // inside the padding.
            buttons()
        }
    }
}

/**
 * Builds the buttons slot from plain labels. The secondary button exists only when
 * textSecondaryActionButton is non-null, and onSecondaryActionClick defaults to a no-op.
 */
@Composable
fun CmaGenericInfoScreen(
    modifier: Modifier = Modifier,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit = {},
    text1: String,
    text2: String,
    text3: String,
    imageRes: Int,
    textPrimaryActionButton: String,
    textSecondaryActionButton: String? = null,
) {
    CmaGenericInfoScreen(
        modifier = modifier,
        text1 = text1,
        text2 = text2,
        text3 = text3,
        imageRes = imageRes,
        buttons = {
            textSecondaryActionButton?.let {
                // The secondary action is placed first, above the primary outline button.
                MozaicButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = textSecondaryActionButton,
                    onClick = { onSecondaryActionClick() },
                )
                // This spacer is added only with the secondary button, so a lone primary button
                // has no gap above it.
                Spacer(modifier = Modifier.height(SpacingScale.dp16))
            }
            MozaicOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = textPrimaryActionButton,
                onClick = { onPrimaryActionClick() },
            )
        }
    )
}

@Preview
@Composable
private fun CmaGenericInfoScreenPreview() {
    LMTheme {
        // Uses only the defaults: the default primary label and no secondary button.
        CmaGenericErrorScreen(onPrimaryActionClick = {})
    }
}
