/*
 * Renders the room length and width inputs as one lazy-list item for the parquet calculator, using
 * the common RoomDimensionsInputs component. Values come from CalculatorParquetState and
 * validation messages from two State lists read during composition. Edits return as raw strings
 * through the callbacks.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.RoomDimensionsInputs
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetState
import app.calculator.di.ResourceIds

internal class RoomDimensionsItemContent(
    private val state: CalculatorParquetState,
    private val roomLengthValidations: State<List<ValidationInfo>>,
    private val roomWidthValidations: State<List<ValidationInfo>>,
    private val onRoomLengthChanged: (String) -> Unit,
    private val onRoomWidthChanged: (String) -> Unit
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.Content() {
        // Labels are resolved with stringResource here, during composition, so they follow the
        // current locale and configuration. Their ids come from ResourceIds, while field values
        // are read from the state on each recomposition.
        RoomDimensionsInputs(
            modifier = Modifier.padding(horizontal = SpacingScale.contentPadding).animateItemPlacement(),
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
