/*
 * Declares a preview annotation and two stateless text blocks. Each block stacks the given strings
 * in a Column with horizontal SpacingScale.dp16 padding and SpacingScale.dp8 gaps. Titles use
 * sectionTitle, the lines after them bodyMedium, and each block's last line uses textSecondary so
 * the hint reads as muted. Nothing is stored or shared: the strings are shown as passed in.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Preview of a calculator component, on a white background.
 */
@Preview(name = "Component", showBackground = true)
annotation class PreviewComponent

/**
 * Heading of the wire mesh form: a hint title with its text below, inset like the form's inputs.
 */
@Composable
fun CalculatorHeaderWithHint(hintTitle: String, hintText: String) {
    // spacedBy puts gaps only between children, so no space is added above the title or below the
    // text.
    Column(
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
    ) {
        Text(
            text = hintTitle,
            style = ADSTypography.typography.sectionTitle,
            color = ColorPalettes.neutralPalette().textColor,
        )
        Text(
            text = hintText,
            style = ADSTypography.typography.bodyMedium,
            color = ColorPalettes.neutralPalette().textSecondary,
        )
    }
}

/**
 * Hint under the roll characteristics: a short title, a longer one, then the hint itself.
 */
@Composable
fun CalculatorCharacteristicsHint(shortTitle: String, longTitle: String, hint: String) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
    ) {
        Text(
            text = shortTitle,
            style = ADSTypography.typography.sectionTitle,
            color = ColorPalettes.neutralPalette().textColor,
        )
        // The long title keeps textColor, unlike the hint below, so it reads as heading text at
        // body size.
        Text(
            text = longTitle,
            style = ADSTypography.typography.bodyMedium,
            color = ColorPalettes.neutralPalette().textColor,
        )
        // Only this last line is muted.
        Text(
            text = hint,
            style = ADSTypography.typography.bodyMedium,
            color = ColorPalettes.neutralPalette().textSecondary,
        )
    }
}
