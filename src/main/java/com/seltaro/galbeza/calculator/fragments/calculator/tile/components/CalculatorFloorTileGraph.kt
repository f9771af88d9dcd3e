/*
 * Builds the floor tile calculator screen from a CalculatorFloorTileState and passes every user
 * action out through callbacks, so the screen keeps no input values of its own. From the state it
 * derives one validation per size field, plus flags for whether calculation and reset are allowed.
 * These, with the shared list state and coroutine scope, go to
 * CalculatorFloorTileGraphListContent, which fills the LazyColumn. When results appear, the list
 * scrolls to them. When the state asks for it, a naming dialog is drawn over the list.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.calculators.features.FloorTileInstallationType
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.isNotNull

import app.calculator.di.ResourceIds

/**
 * Every callback defaults to a no-op, so callers and previews can leave out any action they don't
 * handle.
 */
@Composable
fun CalculatorFloorTileGraph(
    state: CalculatorFloorTileState,
    onBackClick: () -> Unit = {},
    onRoomLengthChanged: (String) -> Unit = {},
    onRoomWidthChanged: (String) -> Unit = {},
    onInstallationTypeChanged: (FloorTileInstallationType) -> Unit = {},
    onTileLengthChanged: (String) -> Unit = {},
    onTileWidthChanged: (String) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    isValidateQuanityEnabled: Boolean = false,
    onValidateQuantityClick: (Int) -> Unit = {}
) {
    // One resolved message is shared by all four field validations, whatever their current state.
    val emptyValue = stringResource(ResourceIds.emptyFieldError)

    // Keyed on state, so it is rebuilt whenever a new state instance arrives. It is true whenever
    // the current state is not equal to a freshly constructed default state.
    val resetEnabled = remember(state) {
        derivedStateOf { state != CalculatorFloorTileState() }
    }

    // Null means the field has no value yet and gives NotChecked. An empty or whitespace-only
    // string such as "  " gives Invalid. Anything else, even "abc", gives Valid, because only
    // blankness is checked here. The remember key rebuilds this when roomWidth changes.
    val roomWidthValidations = remember(state.roomWidth) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when (state.roomWidth) {
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> when {
                            state.roomWidth.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }


    // Same null, blank and valid rules as room width, applied to roomLength and rebuilt when it
    // changes.
    val roomLengthValidations = remember(state.roomLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when (state.roomLength) {
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> when {
                            state.roomLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }

    // Same rules applied to tileLength.
    val tileLengthValidations = remember(state.tileLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when (state.tileLength) {
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> when {
                            state.tileLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }

    // Same rules applied to tileWidth.
    val tileWidthValidations = remember(state.tileWidth) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when (state.tileWidth) {
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> when {
                            state.tileWidth.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }

    // The keys are the four remembered validation holders plus layingType. A holder is replaced
    // when its field changes, so this is rebuilt then as well. Calculation is allowed only if
    // every validation in all four lists reports valid and a laying type is chosen. For example,
    // sizes "4", "3", "30", "30" with a null layingType give false.
    val submitEnabled = remember(
        roomWidthValidations,
        roomLengthValidations,
        tileWidthValidations,
        tileLengthValidations,
        state.layingType
    ) {
        derivedStateOf {
            roomWidthValidations.value.all { it.validationState.isValid } &&
                    roomLengthValidations.value.all { it.validationState.isValid } &&
                    tileWidthValidations.value.all { it.validationState.isValid } &&
                    tileLengthValidations.value.all { it.validationState.isValid } &&
                    state.layingType.isNotNull()
        }
    }

    // The list state is shared by the scroll effect below and by the list content, and the scope
    // is passed down with it.
    val lazyListState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()

    // Scroll down to the results once they are available
    LaunchedEffect(state.results) {
        // The effect restarts each time results changes, and nothing scrolls while results is
        // null. When results is not null, it animates to list index 8, so this depends on the
        // order in which the list content emits its items.
        if (state.results.isNotNull()) {
            lazyListState.animateScrollToItem(8)
        }
    }

    // The screen name is appended only when it is not null. For example, the name "Kitchen" gives
    // the base title followed by " - Kitchen".
    val title = buildString {
        append(stringResource(ResourceIds.floorTileTitle))
        if (state.name.isNotNull()) {
            append(" - ${state.name}")
        }
    }

    BaseScaffold(
        title = title,
        onBackClick = onBackClick,
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                state = lazyListState,
                contentPadding = PaddingValues(vertical = SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
                content = CalculatorFloorTileGraphListContent(
                    state = state,
                    isValidateQuanityEnabled = isValidateQuanityEnabled,
                    roomLengthValidations = roomLengthValidations,
                    roomWidthValidations = roomWidthValidations,
                    onRoomLengthChanged = onRoomLengthChanged,
                    onRoomWidthChanged = onRoomWidthChanged,
                    onInstallationTypeChanged = onInstallationTypeChanged,
                    tileWidthValidations = tileWidthValidations,
                    tileLengthValidations = tileLengthValidations,
                    onTileLengthChanged = onTileLengthChanged,
                    onTileWidthChanged = onTileWidthChanged,
                    submitEnabled = submitEnabled,
                    resetEnabled = resetEnabled,
                    onCalculateClick = onCalculateClick,
                    onReset = onReset,
                    coroutineScope = coroutineScope,
                    lazyListState = lazyListState,
                    onSaveClick = onSaveClick,
                    onValidateQuantityClick = onValidateQuantityClick
                )
            )

            if (state.shouldDisplayDialog) {
                // Drawn inside the scaffold content after the list, prefilled with the current
                // name. The entered text goes to onSave, and cancelling calls onDismissDialog. The
                // dialog stays visible until the caller's state clears shouldDisplayDialog.
                CalculationNamingDialog(
                    value = state.name,
                    onSave = onSave,
                    onCancel = onDismissDialog
                )
            }

        }
    )

}

/**
 * Renders the screen inside LMTheme with a default-constructed state and all callbacks left as
 * no-ops.
 */
@Preview
@Composable
private fun CalculatorFloorTileGraphPreview() {
    LMTheme {
        CalculatorFloorTileGraph(CalculatorFloorTileState())
    }
}
