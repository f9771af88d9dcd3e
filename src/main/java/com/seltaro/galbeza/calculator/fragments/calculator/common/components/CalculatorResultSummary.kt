/*
 * Renders result items as full-width rows, each with a label and a bold value, and separates the
 * rows with horizontal dividers. The summary walks the list and hands each item's label, value and
 * style to the row composable, where the style decides the background.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun CalculatorResultSummary(
    items: List<ResultItem>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // A divider is drawn before every item but the first and after every item but the last. No
        // divider sits above the first row or below the last, and a single item or an empty list
        // draws none.
        items.forEachIndexed { index, item ->
            if (index > 0) HorizontalDivider()
            CalculatorResultSummaryItem(item.label, item.value, item.style)
            if (index < items.lastIndex) HorizontalDivider()
        }
    }
}

@Composable
fun CalculatorResultSummaryItem(label: String, value: String, style: ResultItemStyle) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (style == ResultItemStyle.Highlighted) Modifier.background(ColorPalettes.greenPalette.surface) else Modifier)
            .padding(horizontal = SpacingScale.dp8, vertical = SpacingScale.dp16),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label, fontSize = FontSizeScale.body, fontWeight = FontWeight.Normal
        )
        Text(
            text = value, fontSize = FontSizeScale.body, fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun CalculatorResultSummaryPreview() {
    LMTheme {
        CalculatorResultSummaryItem(label = "Coût total TTC", value = "300.00€", style = ResultItemStyle.Regular)
    }
}
