/*
 * Shows an error state: an info block with a fixed title, the caller's message and an error image,
 * and a full-width retry button under it only when onClick is given. ErrorScreenPreview renders it
 * with a preview message and no callback, so no button appears there.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garleno.designsystem.cma.compose.CmaInfoBlock
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import cloud.talrarix.designsystem.compose.theme.ContentColors
import app.brirotia.di.AppStrings
import resources.R

@Composable
fun ErrorScreenPreview() {
    BrirotiaErrorScreen(
        message = stringResource(AppStrings.error_preview_message),
    )
}

@Composable
fun BrirotiaErrorScreen(
    modifier: Modifier = Modifier,
    message: String,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // weight(1f) lets the info block take the height the optional button leaves, which keeps
        // the button at the bottom when the caller gives the column a bounded height.
        CmaInfoBlock(
            modifier = Modifier.fillMaxWidth().weight(1f),
            text1 = stringResource(AppStrings.error_title),
            text2 = message,
            imageRes = R.drawable.error,
        )
        // A null onClick means no retry is offered, so the button is left out; let captures the
        // non-null callback for the button's lambda.
        onClick?.let { notNullOnClick ->
            MozaicOutlineButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimensions.contentSpacing),
                text = stringResource(AppStrings.retry_button),
                iconSettings = IconSettings(
                    startIconRes = R.drawable.retry,
                    tint = ContentColors.accent,
                ),
                onClick = { notNullOnClick() },
            )
        }
    }
}
