/*
 * Draws a text tag in Compose with a one-pixel border, an optional fill and padded label, plus an
 * overload that maps label, container and content colours onto it. The main overload copies the
 * current body typography with the requested weight, chains border then background onto the
 * caller's modifier, and pads the text inside both. A private preview renders a default tag within
 * LMTheme.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun CmaTag(
    modifier: Modifier = Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Normal,
    borderColor: Color = ColorPalettes.palette.primary,
    backgroundColor: Color = Color.Transparent,
    textColor: Color = ColorPalettes.palette.primary,
    shape: Shape = RectangleShape
) {
    val cmaTypography = ADSTypography.current

    // copy keeps every other body setting and overrides only the weight.
    val style = cmaTypography.body.copy(fontWeight = fontWeight)

    val finalModifier = modifier
        .border(width = BorderWidths.dp1, color = borderColor, shape = shape)
        .background(backgroundColor)

    Text(
        text = text,
        modifier = finalModifier.padding(horizontal = SpacingScale.dp8, vertical = SpacingScale.dp4),
        color = textColor,
        style = style
    )
}

/**
 * The same tag under the names the product badges use: containerColor fills it, contentColor
 * colours the label.
 */
@Composable
fun CmaTag(
    label: String,
    fontWeight: FontWeight = FontWeight.Normal,
    containerColor: Color,
    contentColor: Color = ColorPalettes.palette.primary,
    borderColor: Color,
) = CmaTag(text = label, fontWeight = fontWeight, borderColor = borderColor, backgroundColor = containerColor, textColor = contentColor)

@Composable
private fun CmaTagPreview() {
    LMTheme {
        // All defaults apply: primary border and text, transparent fill, square corners.
        CmaTag(text = "Marketing")
    }
}
