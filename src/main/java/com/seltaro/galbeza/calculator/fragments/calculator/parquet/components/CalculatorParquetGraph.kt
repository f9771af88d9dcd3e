/*
 * Renders the parquet calculator screen from a single CalculatorParquetState and reports every
 * user action upward through callbacks, holding no form data of its own. For each of the five text
 * fields it derives a validation list, then combines those lists with the laying type into a
 * submit flag. It also derives a reset flag by comparing the state with a default one. The flags,
 * validations, scroll state and callbacks all go to the lazy list content builder inside a
 * scaffold. A naming dialog is layered on top while the state asks for it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.calculators.features.ParquetLayingType
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.isNotNull

/**
 * Every callback defaults to a no-op, so callers such as the preview need to pass only a state.
 * Nothing changes on screen until the caller supplies a new state object.
 */
@Composable
fun CalculatorParquetGraph(
    state: CalculatorParquetState,
    onBackClick: () -> Unit = {},
    onRoomLengthChanged: (String) -> Unit = {},
    onRoomWidthChanged: (String) -> Unit = {},
    onLayingTypeChanged: (ParquetLayingType) -> Unit = {},
    onCapacityOfTheBundleChanged : (String) -> Unit = {},
    onBladeLengthChanged : (String) -> Unit = {},
    onBladeWidthChanged : (String) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    isValidateQuanityEnabled: Boolean = false,
    onValidateQuantityClick: (Int) -> Unit = {},
) {
    // Read once during composition, because stringResource is composable and can't be called
    // inside the derivedStateOf blocks below; all five validations share this message.
    val emptyValue = stringResource(id = com.seltaro.galbeza.R.string.calculator_field_empty_error)

    // True whenever the state differs by equality from a freshly constructed
    // CalculatorParquetState. Keying remember on the whole state rebuilds this each time a new
    // state instance arrives.
    val resetEnabled = remember(state) {
        derivedStateOf { state != CalculatorParquetState() }
    }
    // Null means the field was never touched, so it stays NotChecked and shows no error. A blank
    // value such as "" or "  " becomes Invalid with the empty-field message. Any other text, even
    // "abc", is Valid, since only blankness is checked here.
    val roomWidthValidations = remember(state.roomWidth) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.roomWidth == null -> ValidationInfo.ValidationState.NotChecked
                        state.roomWidth.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    emptyValue
                )
            )
        }
    }
    // Same null, blank and otherwise rule as room width, keyed only on roomLength, so edits to
    // other fields don't rebuild this list.
    val roomLengthValidations = remember(state.roomLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.roomLength == null -> ValidationInfo.ValidationState.NotChecked
                        state.roomLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    emptyValue
                )
            )
        }
    }

    val capacityOfTheBundleValidations = remember(state.capacityOfTheBundle) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.capacityOfTheBundle == null -> ValidationInfo.ValidationState.NotChecked
                        state.capacityOfTheBundle.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    emptyValue
                )
            )
        }
    }
    val bladeLengthValidations = remember(state.bladeLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.bladeLength == null -> ValidationInfo.ValidationState.NotChecked
                        state.bladeLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    emptyValue
                )
            )
        }
    }

    val bladeWidthValidations = remember(state.bladeWidth) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.bladeWidth == null -> ValidationInfo.ValidationState.NotChecked
                        state.bladeWidth.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    emptyValue
                )
            )
        }
    }

    // The keys are the State holders from the remember calls above, which change only when their
    // own field keys change. The laying type is added as a key because it is read as a plain value
    // rather than through a State.
    val submitEnabled = remember(
        roomWidthValidations,
        roomLengthValidations,
        capacityOfTheBundleValidations,
        bladeWidthValidations,
        bladeLengthValidations,
        state.layingType
    ) {
        derivedStateOf {
            // Requires every entry in all five lists to report isValid and a non-null laying type.
            // For example, with all fields filled but no laying type picked, submit stays
            // disabled.
            roomWidthValidations.value.all { it.validationState.isValid } &&
                    roomLengthValidations.value.all { it.validationState.isValid } &&
                    capacityOfTheBundleValidations.value.all { it.validationState.isValid } &&
                    bladeWidthValidations.value.all { it.validationState.isValid } &&
                    bladeLengthValidations.value.all { it.validationState.isValid } &&
                    state.layingType.isNotNull()
        }
    }

    // One list state is shared by the results effect below and by the list content, so
    // programmatic scrolls from either place move the same list.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Reruns whenever the results value changes and does nothing while it is null. The target
    // index is fixed at 8, so adding or removing list items ahead of it changes where this scroll
    // lands.
    LaunchedEffect(state.results) {
        if (state.results.isNotNull()) {
            lazyListState.animateScrollToItem(8)
        }
    }

    // Title, followed by the calculation name when there is one
    val title = buildString {
        append(stringResource(id = com.seltaro.galbeza.R.string.calculator_fragment_title))
        if (state.name.isNotNull()) {
            // With a name of "Kitchen", the scaffold title becomes the screen title followed by "
            // - Kitchen".
            append(" - ${state.name}")
        }
    }
    BaseScaffold(
        title = title,
        onBackClick = onBackClick,
    ) { innerPadding->
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = SpacingScale.dp16),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp40),
        ) {

            // The builder returns a lambda that is invoked with this LazyColumn's scope as its
            // receiver. The validation and flag State holders are passed whole rather than as
            // their values, so reads happen inside the content.
            CalculatorParquetGraphLazyListContent(
                state = state,
                roomLengthValidations = roomLengthValidations,
                roomWidthValidations = roomWidthValidations,
                onRoomLengthChanged = onRoomLengthChanged,
                onRoomWidthChanged = onRoomWidthChanged,
                onLayingTypeChanged = onLayingTypeChanged,
                capacityOfTheBundleValidations = capacityOfTheBundleValidations,
                bladeLengthValidations = bladeLengthValidations,
                bladeWidthValidations = bladeWidthValidations,
                onCapacityOfTheBundleChanged = onCapacityOfTheBundleChanged,
                onBladeLengthChanged = onBladeLengthChanged,
                onBladeWidthChanged = onBladeWidthChanged,
                submitEnabled = submitEnabled,
                resetEnabled = resetEnabled,
                onCalculateClick = onCalculateClick,
                onReset = onReset,
                coroutineScope = coroutineScope,
                lazyListState = lazyListState,
                onSaveClick = onSaveClick,
                isValidateQuanityEnabled = isValidateQuanityEnabled,
                onValidateQuantityClick = onValidateQuantityClick
            ).invoke(this)
        }
        // Save dialog
        if (state.shouldDisplayDialog) {
            // Pre-filled with the current name; the entered text goes to onSave. Cancel only calls
            // onDismissDialog, and the dialog stays visible until the caller clears
            // shouldDisplayDialog.
            CalculationNamingDialog(
                value = state.name,
                onSave = onSave,
                onCancel = onDismissDialog,
            )
        }
    }
}

/**
 * Shows the empty default form, since the held state is never replaced and every callback is left
 * as its no-op default.
 */
@Preview(showSystemUi = false, showBackground = true)
@Composable
private fun CalculatorParquetGraphPreview() {
    LMTheme {
        val state = remember {
            mutableStateOf(CalculatorParquetState())
        }

        CalculatorParquetGraph(
            state = state.value,
        )
    }
}
