/*
 * Renders a section heading as a column: semibold text, a fixed gap, then a short thick divider
 * bar beneath it. Text size and both colors default to design-system tokens and can be overridden
 * per call. The parameterless preview calls the public overload, which is chosen by its named
 * arguments, so the preview does not call itself.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Preview
@Composable
private fun CmaSectionTitle() {
    CmaSectionTitle(
        modifier = Modifier.padding(SpacingScale.dp16),
        text = "My title"
    )
}

/**
 * The column always fills the available width, on top of whatever the caller's modifier sets.
 */
@Composable
fun CmaSectionTitle(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit = SpScale.sp23,
    textColor: Color = ColorPalettes.neutralPalette().textColor(),
    dividerColor: Color = ColorPalettes.greenPalette().accentColor()
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = textSize,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(SpacingScale.dp16))
        // The bar has a fixed token width that does not depend on the text, so it is the same
        // length under short and long titles.
        HorizontalDivider(
            modifier = Modifier.width(SpacingScale.dp72),
            thickness = SpacingScale.dp4,
            color = dividerColor
        )
    }
}
