/*
 * Lays out a full-width row with optional title and help text on the left and a quantity stepper
 * on the right. The range, starting value and selection callback go to CmaQuantitySelector
 * unchanged. The composable holds no state of its own, so a caller learns the chosen quantity only
 * through onQuantitySelect.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaQuantitySelector

@Composable
fun CalculatorQuantitySelector(
    modifier: Modifier = Modifier,
    title: String? = null,
    initialValue: Int = 1,
    minValue: Int = 1,
    maxValue: Int = 999,
    help: String? = null,
    onQuantitySelect: (Int) -> Unit = {},
) = Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Weight 1f gives the text column all the width left after the 56dp selector and the 16dp gap.
    // This keeps the selector at the row's end even when both texts are null and the column is
    // empty.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title != null) {
            Text(
                text = title,
                fontSize = FontSizeScale.title,
            )
        }
        // Help text sits below the title in the top-aligned column, and either one can appear
        // without the other.
        if (help != null) {
            Text(
                text = help,
                color = ColorPalettes.neutralPalette().color23,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
    CmaQuantitySelector(
        width = SpacingScale.dp56,
        borderColor = ColorPalettes.neutralPalette().color14,
        initialValue = initialValue,
        minValue = minValue,
        maxValue = maxValue,
        onQuantitySelect = onQuantitySelect,
    )
}

/**
 * Uses the default range of 1 to 999 and the default initial value of 1.
 */
@Composable
private fun CalculatorQuantitySelectorPreview() {
    // No callback is passed here, so any selection reaches only the empty default lambda.
    CalculatorQuantitySelector(
        title = "Title",
        help = "Test text with some words",
    )
}
