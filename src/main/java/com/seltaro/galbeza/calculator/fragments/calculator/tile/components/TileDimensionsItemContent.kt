/*
 * Renders the tile length and width inputs as one lazy list item, reading the current text values
 * from the shared calculator state and the validation messages from two State holders. Edits go
 * out unparsed as Strings through two separate callbacks.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileState

/**
 * # DIMENSIONS DU CARREAU
 * ### Composition
 * Longueur et largeur du carreau
 */
internal class TileDimensionsItemContent(
    private val state: CalculatorFloorTileState,
    private val tileWidthValidations: State<List<ValidationInfo>>,
    private val tileLengthValidations: State<List<ValidationInfo>>,
    private val onTileLengthChanged: (String) -> Unit,
    private val onTileWidthChanged: (String) -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        // Unlike the room inputs, no labels are passed here. The constructor takes the width
        // validations before the length ones, so positional callers must follow that order.
        TileDimensionsInputs(
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .animateItemPlacement(),
            tileLength = state.tileLength,
            tileWidth = state.tileWidth,
            onTileLengthChanged = onTileLengthChanged,
            onTileWidthChanged = onTileWidthChanged,
            tileLengthValidations = tileLengthValidations.value,
            tileWidthValidations = tileWidthValidations.value,
        )
    }
}
