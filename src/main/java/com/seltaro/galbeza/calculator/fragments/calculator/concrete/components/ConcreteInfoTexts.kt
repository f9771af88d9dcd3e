package com.seltaro.galbeza.calculator.fragments.calculator.concrete.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Introduction text at the top of the concrete form, inset like the form's inputs.
 */
@Composable
fun InfoCalculator(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        color = ColorPalettes.content.text,
    )
}

/**
 * Note about the standard proportions, shown in italics under the inputs.
 */
@Composable
fun InfoStandard(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        color = ColorPalettes.content.text,
        fontStyle = FontStyle.Italic,
    )
}

/**
 * Turns the escaped line breaks ("\n" written as two characters) that a resource text may hold
 * into real ones.
 */
fun cleanLineBreaks(text: String): String = text.replace("\\n", "\n")
