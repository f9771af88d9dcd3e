/*
 * Renders calculated terrace results inside a lazy list item: a divider followed by a
 * CalculatorResult block with six labelled rows read from state.results. The save action is passed
 * straight through as onSaveClick. Content is an extension on LazyItemScope, so it can only be
 * called from within a lazy item, which CalculatorTerraceGraphLazyContent does through run. Counts
 * that are null are shown as an empty string. The area goes through round with 1, then
 * formatNumber, and the area unit string is appended after a space.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.utils.round
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceState
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import app.calculator.di.ResourceIds

/**
 * Keeps a reference to the screen state and reads state.results afresh on every composition.
 */
internal class CalculatorTerraceGraphResultsItem(
    private val state: CalculatorTerraceState,
    private val onSaveClick: () -> Unit,
) {
    /**
     * Must be called from a composable context with a LazyItemScope receiver.
     */
    @Composable
    fun LazyItemScope.Content() {
        // All six rows share one style, so changing this value restyles every row at once.
        val resultItemStyle = ResultItemStyle.Regular
        // fillParentMaxWidth comes from LazyItemScope and sizes the column to the list's width.
        // SpacingScale.dp32 separates the divider from the result block.
        Column(Modifier.fillParentMaxWidth(), verticalArrangement = Arrangement.spacedBy(space = SpacingScale.dp32)) {
            // The divider sits outside the result's horizontal padding, so it spans the full item
            // width.
            Divider(color = ColorPalettes.neutralPalette().dividerColor())
            // The row order is fixed: area, blade, joist, clip, screw and geotextile roll counts.
            // Each count uses safe calls with an elvis fallback, so a missing result or field
            // leaves that row's value blank.
            CalculatorResult(
                Modifier.padding(horizontal = SpacingScale.dp16),
                items = listOf(
                    ResultItem(
                        label = stringResource(ResourceIds.terraceAreaLabel),
                        value = (state.results?.terraceArea?.let { round(it, 1).formatNumber() } + " " + stringResource(ResourceIds.areaUnit)),
                        style = resultItemStyle,
                    ),
                    ResultItem(
                        label = stringResource(ResourceIds.bladeCountLabel),
                        value = state.results?.bladeCount?.formatNumber() ?: "",
                        style = resultItemStyle,
                    ),
                    ResultItem(
                        label = stringResource(ResourceIds.joistCountLabel),
                        value = state.results?.joistCount?.formatNumber() ?: "",
                        style = resultItemStyle,
                    ),
                    ResultItem(
                        label = stringResource(ResourceIds.clipCountLabel),
                        value = state.results?.clipCount?.formatNumber() ?: "",
                        style = resultItemStyle,
                    ),
                    ResultItem(
                        label = stringResource(ResourceIds.screwCountLabel),
                        value = state.results?.screwCount?.formatNumber() ?: "",
                        style = resultItemStyle,
                    ),
                    ResultItem(
                        label = stringResource(ResourceIds.geotextileRollCountLabel),
                        value = state.results?.geotextileRollCount?.formatNumber() ?: "",
                        style = resultItemStyle,
                    ),
                ),
                onSaveClick = onSaveClick,
            )
        }
    }
}
