/*
 * Renders the parquet dimension inputs (bundle capacity, blade length and blade width) as one
 * lazy-list item. Current values come from the shared CalculatorParquetState. Each field's
 * validation messages arrive as a separate State list that is read during composition, so a change
 * to any of them recomposes the item. Edits go back as raw strings through the three callbacks,
 * and this item does no parsing of its own.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetState

/**
 * The validation parameters are held as State rather than plain lists, so their latest values are
 * read inside Content without rebuilding this object.
 */
internal class ParquetDimensionsItemContent(
    private val state: CalculatorParquetState,
    private val capacityOfTheBundleValidations: State<List<ValidationInfo>>,
    private val bladeWidthValidations: State<List<ValidationInfo>>,
    private val bladeLengthValidations: State<List<ValidationInfo>>,
    private val onCapacityOfTheBundleChanged: (String) -> Unit,
    private val onBladeLengthChanged: (String) -> Unit,
    private val onBladeWidthChanged: (String) -> Unit
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.Content() {
        ParquetDimensionsInputs(
            modifier = Modifier.padding(horizontal = SpacingScale.contentPadding).animateItemPlacement(),
            capacityOfTheBundle = state.capacityOfTheBundle,
            bladeLength = state.bladeLength,
            bladeWidth = state.bladeWidth,
            onCapacityOfTheBundleChanged = onCapacityOfTheBundleChanged,
            onBladeLengthChanged = onBladeLengthChanged,
            onBladeWidthChanged = onBladeWidthChanged,
            capacityOfTheBundleValidations = capacityOfTheBundleValidations.value,
            bladeLengthValidations = bladeLengthValidations.value,
            bladeWidthValidations = bladeWidthValidations.value
        )
    }
}
