/*
 * Draws a CmaDivider using the neutral palette's divider colour and a BorderWidths.dp1 thickness.
 * It takes no parameters, so every separator looks identical.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.runtime.Composable

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

import com.garleno.designsystem.cma.compose.CmaDivider

@Composable
fun LoyaltyDetailsSeparator() {
    CmaDivider(
        color = ColorPalettes.neutralPalette.divider,
        thickness = BorderWidths.dp1
    )
}
