/*
 * Renders a loyalty header as a full-width column: an optional client type badge, the program
 * name, a points label and value, and an optional conversion button. Every displayed value comes
 * from LoyaltyDetailsHeaderState, and the composable keeps no state of its own. The caller's
 * showConversionScreen callback is passed to the button unchanged.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import di.R

/**
 * The caller's modifier is applied only to the outer Column; the children build their modifiers
 * from a fresh Modifier.
 */
@Composable
fun LoyaltyDetailsHeader(
    modifier: Modifier = Modifier,
    state: LoyaltyDetailsHeaderState,
    showConversionScreen: () -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette().background)
            .padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Client type badge, built on its own modifier
        state.clientTypeLabel?.let {
            // Modifier order matters here: the first padding adds an 8dp gap above, outside the
            // background. The border then wraps the surface fill, and the last padding spaces the
            // text inside the border.
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = SpacingScale.dp8)
                    .background(ColorPalettes.neutralPalette().surface)
                    .border(BorderWidths.dp1, ColorPalettes.greenPalette().accent)
                    .padding(horizontal = SpacingScale.dp8, vertical = SpacingScale.dp2),
                color = ColorPalettes.greenPalette().accent,
                fontSize = FontSizes.small,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // The 32dp bottom padding separates the program name from the points block below it.
        Text(
            text = state.programName,
            modifier = Modifier.padding(top = SpacingScale.dp8, bottom = SpacingScale.dp32),
            color = ColorPalettes.neutralPalette().content,
            fontSize = FontSizes.medium,
            fontWeight = FontWeight.SemiBold,
        )

        // The label's only spacing is the column padding and the program name's bottom padding
        // above.
        Text(
            text = stringResource(R.string.loyalty_points_label),
            color = ColorPalettes.neutralPalette().content,
            fontSize = FontSizes.small,
            fontWeight = FontWeight.Normal,
        )
        Text(
            text = state.formattedPoints,
            modifier = Modifier.padding(bottom = SpacingScale.dp8),
            color = ColorPalettes.neutralPalette().content,
            fontSize = FontSizes.large,
            fontWeight = FontWeight.SemiBold,
        )
        // Visibility and enablement are separate flags, so the button can be shown but disabled.
        // When pointConversionVisible is false, the button is not composed at all.
        if(state.pointConversionVisible) {
            // The text comes from a string resource, so it follows the device locale.
            MozaicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SpacingScale.dp8),
                isEnabled = state.pointConversionEnabled,
                text = stringResource(R.string.loyalty_convert_points),
                onClick = showConversionScreen,
            )
        }
    }
}
