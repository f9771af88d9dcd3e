/*
 * Lays out the calculator result block as a single column, with entries spaced 16dp apart: a bold
 * title from string resources, then the summary rows, then any content the caller supplies, then
 * the bottom actions. All state stays with the caller. The items go to the summary, and the save
 * and validate callbacks and the enable flag go to the actions.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import resources.R

@Composable
fun CalculatorResult(
    modifier: Modifier = Modifier,
    items: List<ResultItem> = emptyList(),
    onSaveClick: () -> Unit = {},
    isValidateQuanityEnabled: Boolean = false,
    onValidateQuantityClick: () -> Unit = {},
    additionalContent: (@Composable ColumnScope.() -> Unit)? = null,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {

        Text(
            text = stringResource(R.string.calculator_result_title),
            color = ColorPalettes.neutralPalette.content,
            fontSize = FontSizeScale.title,
            fontWeight = FontWeight.Bold
        )

        CalculatorResultSummary(items = items)

        // The extra content runs with the column as receiver, so it sits between the summary and
        // the actions with the same spacing. When it is null, no child is added, so no extra gap
        // appears.
        additionalContent?.invoke(this)

        CalculatorResultBottomActions(
            onSaveClick = onSaveClick,
            isValidateQuanityEnabled = isValidateQuanityEnabled,
            onValidateQuantityClick = onValidateQuantityClick
        )
    }
}

@Composable
private fun CalculatorResultPreview() {
    CalculatorResult()
}
