/*
 * Renders the wall length and wall height inputs as one lazy-list item, taking the texts from
 * CalculatorPaintState and each field's validation list from its own State.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintState

/**
 * Edits arrive as raw strings, so any parsing happens wherever the callbacks are defined; the
 * validation lists are held as State and read through .value during composition, so a new list
 * recomposes this item without needing a new instance of this class.
 */
internal class PaintRoomDimensionsItemContent(
    private val state: CalculatorPaintState,
    private val onWallLengthChanged: (String) -> Unit,
    private val onWallHeightChanged: (String) -> Unit,
    private val wallLengthValidations: State<List<ValidationInfo>>,
    private val wallHeightValidations: State<List<ValidationInfo>>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.invoke() {
        PaintRoomDimensionsInputs(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            wallLength = state.wallLength,
            wallHeight = state.wallHeight,
            onWallLengthChanged = onWallLengthChanged,
            onWallHeightChanged = onWallHeightChanged,
            wallLengthValidations = wallLengthValidations.value,
            wallHeightValidations = wallHeightValidations.value,
        )
    }
}
