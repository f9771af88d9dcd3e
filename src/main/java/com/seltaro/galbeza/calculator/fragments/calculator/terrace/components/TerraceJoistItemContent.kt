/*
 * Presents the single joist length input as a lazy-list item. It reads the value from
 * CalculatorTerraceState and its validation list from State, and forwards edits through
 * onJoistLengthChanged.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.components.TerraceJoistInputs
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceState

/**
 * Renders joist length input block.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TerraceJoistItemContent(
    item: LazyItemScope,
    state: CalculatorTerraceState,
    joistLengthValidations: State<List<ValidationInfo>>,
    onJoistLengthChanged: (String) -> Unit,
) {
    // The item scope receiver gives access to animateItemPlacement, which needs the
    // ExperimentalFoundationApi opt-in on this function.
    with(item) {
        // TerraceJoistInputs comes from the parquet components package. The validation State is
        // read here, so list changes recompose this item.
        TerraceJoistInputs(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            joistLength = state.joistLength,
            onJoistLengthChanged = onJoistLengthChanged,
            joistLengthValidations = joistLengthValidations.value,
        )
    }
}
