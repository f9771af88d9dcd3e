/*
 * Adapts the blade characteristics inputs to a lazy-list item. Length, width and material come
 * from the shared CalculatorTerraceState, and each validation list is unwrapped from its State.
 * Edits and material clicks go back through the caller's callbacks.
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
 * Renders blade characteristics inputs block.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TerraceBladeCharacteristicsItemContent(
    item: LazyItemScope,
    state: CalculatorTerraceState,
    bladeWidthValidations: State<List<ValidationInfo>>,
    bladeLengthValidations: State<List<ValidationInfo>>,
    onBladeLengthChanged: (String) -> Unit,
    onBladeWidthChanged: (String) -> Unit,
    onMaterialClick: () -> Unit,
) {
    // The LazyItemScope receiver is needed for animateItemPlacement, which animates this block
    // when items around it are added, removed or moved.
    with(item) {
        // Both validation States are read here, so a new list for either field recomposes this
        // item.
        TerraceBladeCharacteristicsInputs(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            bladeLength = state.bladeLength,
            bladeWidth = state.bladeWidth,
            bladeMaterial = state.bladeMaterial,
            onBladeLengthChanged = onBladeLengthChanged,
            onBladeWidthChanged = onBladeWidthChanged,
            onMaterialClick = onMaterialClick,
            bladeLengthValidations = bladeLengthValidations.value,
            bladeWidthValidations = bladeWidthValidations.value,
        )
    }
}
