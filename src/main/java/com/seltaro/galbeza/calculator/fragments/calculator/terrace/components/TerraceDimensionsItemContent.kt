/*
 * Wraps the terrace length and width inputs as a lazy-list item. It takes the current values from
 * CalculatorTerraceState, unwraps each field's validation list from its State, and hands edits
 * back unchanged through the two callbacks.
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
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceState

/**
 * Renders terrace dimensions inputs block.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TerraceDimensionsItemContent(
    item: LazyItemScope,
    state: CalculatorTerraceState,
    terraceLengthValidations: State<List<ValidationInfo>>,
    terraceWidthValidations: State<List<ValidationInfo>>,
    onTerraceLengthChanged: (String) -> Unit,
    onTerraceWidthChanged: (String) -> Unit,
) {
    // animateItemPlacement only resolves with LazyItemScope as the receiver, so the call sits
    // inside this with block.
    with(item) {
        // The horizontal padding of SpacingScale.dp16 matches the other item blocks, which keeps
        // their edges in line down the list.
        TerraceDimensionsInputs(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            terraceLength = state.terraceLength,
            terraceWidth = state.terraceWidth,
            onTerraceLengthChanged = onTerraceLengthChanged,
            onTerraceWidthChanged = onTerraceWidthChanged,
            terraceLengthValidations = terraceLengthValidations.value,
            terraceWidthValidations = terraceWidthValidations.value,
        )
    }
}
