/*
 * Lays out two CmaTag chips in one row, packed to the start and centred vertically, each built
 * from its own text and colour parameters. Every colour defaults to Color.Unspecified except the
 * second tag's text colour, which defaults to the green palette's main colour.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun CmaDoubleTag(
    modifier: Modifier = Modifier,
    text1: String,
    borderColor1: Color = Color.Unspecified,
    backgroundColor1: Color = Color.Unspecified,
    textColor1: Color = Color.Unspecified,
    text2: String,
    borderColor2: Color = Color.Unspecified,
    backgroundColor2: Color = Color.Unspecified,
    textColor2: Color = ColorPalettes.greenPalette().mainColor(),
) {
    // The positional arguments are the modifier, the horizontal arrangement and the vertical
    // alignment.
    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
        CmaTag(
            text = text1,
            borderColor = borderColor1,
            backgroundColor = backgroundColor1,
            textColor = textColor1,
        )
        CmaTag(
            text = text2,
            borderColor = borderColor2,
            backgroundColor = backgroundColor2,
            textColor = textColor2,
        )
    }
}

/**
 * Passes only the two texts inside LMTheme, so every colour default applies.
 */
@Preview
@Composable
private fun CmaDoubleTagPreview() = LMTheme {
    CmaDoubleTag(text1 = "Tag 1", text2 = "Tag 2")
}
