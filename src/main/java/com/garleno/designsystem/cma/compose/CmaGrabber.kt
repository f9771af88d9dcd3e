package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Handle at the top of a bottom sheet: a short rounded bar in the border grey.
 */
@Composable
fun CmaGrabber(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(vertical = SpacingScale.dp8)
            .size(width = SpacingScale.dp32, height = SpacingScale.dp4)
            .background(ColorPalettes.neutralPalette().c300, RoundedCornerShape(SpacingScale.dp2))
    )
}

/**
 * Indeterminate spinner in the brand green.
 */
@Composable
fun CmaCircularProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = ColorPalettes.greenPalette().c600)
}
