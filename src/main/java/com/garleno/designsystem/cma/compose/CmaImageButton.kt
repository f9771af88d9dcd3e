/*
 * Draws a 48 dp square button around a 28 dp image, and the enabled flag drives every visual and
 * interactive choice. When enabled, the box gets a 2 dp green border with 4 dp rounded corners and
 * a ripple-backed click handler. When disabled, it is clipped to the same corner shape and filled
 * with light neutral, with no click handling. The image tint switches from green to neutral to
 * match.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun CmaImageButton(
    painter: Painter,
    enabled : Boolean = true,
    onClick: () -> Unit) {

    // Kept in remember so that the press state clickable tracks through this source survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple()
    Box(modifier = Modifier
        .size(SpacingScale.dp48)
        .conditional(enabled) {
            // Only this block receives onClick, so a disabled button never responds to taps.
            border(BorderWidths.dp2, ColorPalettes.greenPalette().c600, RoundedCornerShape(CompactSpacings.dp4))
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onClick
                )
        }
        .conditional(!enabled) { clip(RoundedCornerShape(CompactSpacings.dp4)).background(ColorPalettes.neutralPalette().c100) },
        contentAlignment = Alignment.Center
    ) {
        // The content description is null, so accessibility services get no label for this image.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(SpacingScale.dp28),
            colorFilter = ColorFilter.tint(if(enabled) ColorPalettes.greenPalette().c600 else ColorPalettes.neutralPalette().c600)
        )
    }
}
