/*
 * Draws a determinate horizontal progress bar in the green palette over a neutral track. Its
 * thickness comes from a two-value size choice, and its ends are rounded.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun MozaicLinearProgressBar(
    modifier: Modifier = Modifier,
    progress: Float = 0.0f,
    height: ProgressBarHeight,
) {
    // Small maps to dp4 and Big to dp8. The when has no else branch, so adding a value to
    // ProgressBarHeight stops this from compiling until that value gets a branch.
    val barHeight =
        when (height) {
            ProgressBarHeight.Small -> SpacingScale.dp4
            ProgressBarHeight.Big -> SpacingScale.dp8
        }
    // The caller's modifier comes first in the chain, ahead of the fixed height and the rounded
    // clip.
    LinearProgressIndicator(
        progress = progress,
        modifier =
            modifier
                .height(barHeight)
                .clip(RoundedCornerShape(cloud.talrarix.designsystem.compose.theme.CompactSpacings.dp4)),
        color = ColorPalettes.greenPalette().primary,
        trackColor = ColorPalettes.neutralPalette().track,
    )
}
