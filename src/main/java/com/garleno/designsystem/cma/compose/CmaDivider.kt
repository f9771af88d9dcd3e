/*
 * Draws a Material3 Divider whose colour and thickness default to the neutral palette's c300 and
 * BorderWidths.dp1.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

@Composable
fun CmaDivider(
    modifier: Modifier = Modifier,
    color: Color = ColorPalettes.neutralPalette().c300,
    thickness: Dp = BorderWidths.dp1,
) {
    // The caller's modifier passes straight through, so size and placement come from the call
    // site.
    Divider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}
