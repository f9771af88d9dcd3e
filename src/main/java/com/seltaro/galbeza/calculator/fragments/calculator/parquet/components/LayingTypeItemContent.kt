/*
 * Places the parquet laying-type selector into a lazy list, showing the current type from the
 * shared calculator state and forwarding each choice to the caller's callback.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.ParquetLayingType
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetState

internal class LayingTypeItemContent(
    private val state: CalculatorParquetState,
    private val onLayingTypeChanged: (ParquetLayingType) -> Unit
) {
    /**
     * Opt-in is needed because animateItemPlacement, which animates this item when its position in
     * the list changes, is an experimental Compose foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.Content() {
        ParquetLayingTypeSelector(
            modifier = Modifier.padding(horizontal = SpacingScale.contentPadding).animateItemPlacement(),
            layingType = state.layingType,
            onLayingTypeChanged = onLayingTypeChanged
        )
    }
}
