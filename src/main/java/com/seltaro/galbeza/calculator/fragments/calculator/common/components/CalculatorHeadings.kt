package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Title of a section of a calculator form, inset like the form's inputs.
 */
@Composable
fun CalculatorTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        style = ADSTypography.typography.sectionTitle,
        color = ColorPalettes.neutralPalette().textColor,
    )
}

/**
 * Secondary text under a section of a calculator form.
 */
@Composable
fun CalculatorSubtitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        style = ADSTypography.typography.bodyMedium,
        color = ColorPalettes.neutralPalette().textSecondary,
    )
}

/**
 * Separator between the sections of a calculator form.
 */
@Composable
fun CalculatorDivider() {
    Divider(color = ColorPalettes.neutralPalette().dividerColor())
}
