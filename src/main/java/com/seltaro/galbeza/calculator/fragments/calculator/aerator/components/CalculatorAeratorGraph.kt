/*
 * Draws an aerator calculator screen that holds no state of its own. Everything it shows comes
 * from a CalculatorAeratorState, and every user action goes out through a callback, so the caller
 * must produce the next state. Room-type input, dimension inputs, the action buttons and, once
 * results exist, a results block are laid out as items of one scrolling column. The naming and
 * room-type dialogs are drawn beside the scaffold whenever the state's flags ask for them.
 * Validation lists derived from the three dimension strings decide whether calculate is enabled.
 * The list scrolls down when results arrive and back to the top after a reset.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.calculators.features.RoomType
import com.garleno.designsystem.cma.compose.CmaValuePickerDialog
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.aerator.CalculatorAeratorState
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorBottomActions
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull

import resources.R

import kotlinx.coroutines.launch

/**
 * Every callback defaults to a no-op, so a caller such as the preview can pass only the state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalculatorAeratorGraph(
    state: CalculatorAeratorState,
    onBackClick: () -> Unit = {},
    onRoomLengthChanged: (String) -> Unit = {},
    onRoomWidthChanged: (String) -> Unit = {},
    onRoomHeightChanged: (String) -> Unit = {},
    onRoomTypeChanged: (RoomType) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissSaveDialog: () -> Unit = {},
    onRoomTypeClick: () -> Unit = {},
    onDismissRoomTypeDialog: () -> Unit = {},
) {
    // Resolved once and reused as the message in all three dimension validations.
    val emptyValue = stringResource(R.string.empty_value)
    // Reset is enabled whenever the current state is not equal to a freshly constructed default
    // state. For example, typing "3" as the length makes the states differ and enables reset. It
    // is keyed on state, so each new state object rebuilds the derived value.
    val resetEnabled by remember(state) {
        derivedStateOf {
            state != CalculatorAeratorState()
        }
    }
    // Each dimension has three outcomes. Null means the field was never set and gives NotChecked.
    // A blank string such as "" or "  " gives Invalid. Any other text, including "abc", gives
    // Valid. The block is keyed on the field's string because derivedStateOf here reads a plain
    // parameter, and only the key change makes it recompute.
    val roomLengthValidations = remember(state.roomLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.roomLength == null -> ValidationInfo.ValidationState.NotChecked
                        state.roomLength?.isBlank() == true -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue
                )
            )
        }
    }
    // Width follows the same null, blank and other-text rules as length.
    val roomWidthValidations = remember(state.roomWidth) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.roomWidth == null -> ValidationInfo.ValidationState.NotChecked
                        state.roomWidth?.isBlank() == true -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue
                )
            )
        }
    }
    // Height follows the same null, blank and other-text rules as length.
    val roomHeightValidations = remember(state.roomHeight) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.roomHeight == null -> ValidationInfo.ValidationState.NotChecked
                        state.roomHeight?.isBlank() == true -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue
                )
            )
        }
    }
    // Calculate is enabled only when every entry in all three lists reports isValid. One failing
    // field, for example width "" next to length "4" and height "2.5", is enough to disable the
    // button. The keys are the three remembered validation holders, which are recreated when their
    // field changes.
    val submitEnabled by remember(
        roomLengthValidations,
        roomWidthValidations,
        roomHeightValidations
    ) {
        derivedStateOf {
            roomLengthValidations.value.all { it.validationState.isValid }
                    && roomWidthValidations.value.all { it.validationState.isValid }
                    && roomHeightValidations.value.all { it.validationState.isValid }
        }
    }

    // Shared by the results effect and the reset handler, so both scroll the same column.
    val lazyListState = rememberLazyListState()
    // Needed because the reset callback runs outside composition, while animateScrollToItem
    // suspends.
    val coroutineScope = rememberCoroutineScope()

    // Reruns whenever the results reference changes. It scrolls only when results are present, so
    // clearing them leaves scrolling to the reset handler. Index 3 is the second divider: putting
    // it at the top shows the action buttons with the results item (index 5) below them.
    // Reordering the items moves this target.
    LaunchedEffect(state.results) {
        if (state.results.isNotNull()) {
            lazyListState.animateScrollToItem(3)
        }
    }

    BaseScaffold(
        title = buildString {
            append(stringResource(R.string.calculator_title))
            if (state.name.isNotNull()) {
                append(" - ${state.name}")
            }
        },
        onBackClick = onBackClick
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .padding(padding),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = SpacingScale.dp16),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32)
        ) {
            // Item order fixes the indices used for scrolling: 0 room type, 1 divider, 2
            // dimensions, 3 divider, 4 actions, 5 results.
            item {
                AeratorRoomTypeInputs(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    roomType = state.roomType,
                    onRoomTypeClick = onRoomTypeClick
                )
            }
            item {
                Divider(
                    color = ColorPalettes.neutralPalette.outline
                )
            }
            item {
                AeratorRoomDimensionInputs(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    roomLength = state.roomLength,
                    roomWidth = state.roomWidth,
                    roomHeight = state.roomHeight,
                    onRoomLengthChanged = onRoomLengthChanged,
                    onRoomWidthChanged = onRoomWidthChanged,
                    onRoomHeightChanged = onRoomHeightChanged,
                    roomLengthValidations = roomLengthValidations.value,
                    roomWidthValidations = roomWidthValidations.value,
                    roomHeightValidations = roomHeightValidations.value,
                )
            }
            item {
                Divider(
                    color = ColorPalettes.neutralPalette.outline
                )
            }
            item {
                CalculatorBottomActions(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    isCalculateEnabled = submitEnabled,
                    isResetEnabled = resetEnabled,
                    onCalculateClick = onCalculateClick,
                    onReset = {
                        onReset()
                        coroutineScope.launch { lazyListState.animateScrollToItem(0) }
                    },
                    secondButtonText = stringResource(R.string.reset)
                )
            }
            // The results item is added only when results exist. Its divider sits inside the same
            // item, so no divider is left at the end when there are no results.
            if (state.results != null) {
                item {
                    Column(
                        modifier = Modifier
                            .animateItemPlacement(),
                        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
                    ) {
                        Divider(
                            color = ColorPalettes.neutralPalette.outline
                        )
                        // Volume and air flow are wrapped in their own format strings, while ACH
                        // is shown as the bare formatted number. Only the air flow row uses the
                        // highlighted style. The trailing empty lambda passes nothing as the last
                        // parameter.
                        CalculatorResult(
                            modifier = Modifier
                                .padding(horizontal = SpacingScale.dp16),
                            items = listOf(
                                ResultItem(
                                    label = stringResource(R.string.volume),
                                    value = stringResource(
                                        R.string.volume_value,
                                        state.results.roomVolume.formatNumber()
                                    ),
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(R.string.ach),
                                    value = state.results.suitableAch.formatNumber(),
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(R.string.air_flow),
                                    value = stringResource(
                                        R.string.air_flow_value,
                                        state.results.airFlowRate.formatNumber()
                                    ),
                                    style = ResultItemStyle.Highlighted
                                ),
                            ),
                            onSaveClick = onSaveClick,
                        ) {}
                    }
                }
            }
        }
    }

    // Visibility depends only on the state flag, so the caller must clear it through
    // onDismissSaveDialog or onSave. onSave receives the name entered in the dialog.
    if (state.shouldDisplaySaveDialog) {
        CalculationNamingDialog(
            value = state.name,
            onCancel = onDismissSaveDialog,
            onSave = onSave
        )
    }

    // Every RoomType is offered in its declaration order. Because the when below is used as an
    // expression, it must be exhaustive, so adding an enum entry fails to compile until it gets a
    // label here.
    if (state.shouldDisplayRoomTypeDialog) {
        CmaValuePickerDialog(
            title = stringResource(id = R.string.room_type_dialog_title),
            cancelButtonText = stringResource(id = R.string.dismiss),
            confirmButtonText = stringResource(id = R.string.confirm),
            values = RoomType.values().map {
                ValuePickerItem(
                    label = stringResource(
                        id = when (it) {
                            RoomType.Kitchen -> R.string.kitchen
                            RoomType.Bathroom -> R.string.bathroom
                            RoomType.Toilet -> R.string.toilet
                            RoomType.Laundry -> R.string.laundry
                            RoomType.Garage -> R.string.garage
                            RoomType.Cellar -> R.string.cellar
                        }
                    )
                )
            },
            initialSelection = RoomType.values().indexOf(state.roomType),
            onDismissPicker = onDismissRoomTypeDialog,
            selectValue = {
                onDismissRoomTypeDialog()
                onRoomTypeChanged(RoomType.values()[it])
            }
        )
    }
}

/**
 * Shows the screen with a default state and no-op callbacks: no results item, and dialogs only if
 * the default flags request them.
 */
@Preview("Empty state")
@Composable
fun CalculatorAeratorGraphPreview() {
    CalculatorAeratorGraph(
        state = CalculatorAeratorState()
    )
}
