/*
 * Renders the room length and width inputs as one lazy list item, taking the current text values
 * from the shared calculator state and each field's validation messages from a separate State
 * holder. Each edit leaves as a raw String through its own callback, so parsing and validation
 * happen outside this item. The validation lists are read during composition, so a change to
 * either list recomposes the item.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.RoomDimensionsInputs
import com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileState

/**
 * # DIMENSIONS DE LA PIÈCE
 * ### Composition
 * Largeur et longueur de la pièce
 */
internal class RoomDimensionsItemContent(
    private val state: CalculatorFloorTileState,
    private val roomLengthValidations: State<List<ValidationInfo>>,
    private val roomWidthValidations: State<List<ValidationInfo>>,
    private val onRoomLengthChanged: (String) -> Unit,
    private val onRoomWidthChanged: (String) -> Unit,
) {
    /**
     * The labels are resolved with stringResource inside the composable so they follow the current
     * configuration; the opt-in covers the experimental animateItemPlacement modifier.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        // Length and width each have their own value, callback, validation list and label; mixing
        // up any pair here would send one field's edits or errors to the other.
        RoomDimensionsInputs(
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .animateItemPlacement(),
            roomLength = state.roomLength,
            roomWidth = state.roomWidth,
            onRoomLengthChanged = onRoomLengthChanged,
            onRoomWidthChanged = onRoomWidthChanged,
            roomLengthValidations = roomLengthValidations.value,
            roomWidthValidations = roomWidthValidations.value,
            roomLengthLabel = stringResource(ResourceIds.roomLengthLabel),
            roomWidthLabel = stringResource(ResourceIds.roomWidthLabel),
        )
    }
}
