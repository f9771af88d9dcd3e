/*
 * Draws the paint calculator screen from a single CalculatorPaintState and reports every user
 * action through the callbacks passed in. From that state it derives the validation results for
 * the wall length, wall height and paint yield fields. It also works out whether the submit and
 * reset buttons are enabled. The scrollable body is built by CalculatorPaintGraphItems, which
 * receives this state, the callbacks and the derived states. The naming dialog and the
 * support-type picker appear on top of the scaffold whenever their flags in the state are set.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.calculators.features.SupportType
import com.garleno.designsystem.cma.compose.CmaValuePickerDialog
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.tech.core.extensions.isNotNull

import app.calculator.di.ResourceIds

@Composable
fun CalculatorPaintGraph(
    state: CalculatorPaintState,
    onBackClick: () -> Unit = {},
    onWallLengthChanged: (String) -> Unit = {},
    onWallHeightChanged: (String) -> Unit = {},
    onWindowCountChanged: (Int) -> Unit = {},
    onDoorCountChanged: (Int) -> Unit = {},
    onLayerCountChanged: (Int) -> Unit = {},
    onSupportTypeChanged: (SupportType) -> Unit = {},
    onPaintYieldChanged: (String) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onSupportTypeClick: () -> Unit = {},
    onDismissSupportTypeDialog: () -> Unit = {},
    isValidateQuanityEnabled: Boolean = false,
    onValidateQuantityClick: (Int) -> Unit = {},
) {

    // This message is resolved once per composition and shared as the error text for all three
    // field validations.
    val emptyValue = stringResource(ResourceIds.emptyValueError)

    // Reset is enabled as soon as the state differs from a default-constructed
    // CalculatorPaintState. The block is keyed on state, so each new state object recomputes the
    // comparison.
    val isResetEnabled = remember(state) {
        derivedStateOf {
            state != CalculatorPaintState()
        }
    }

    // A null wall length means the field has not been touched yet, so it is NotChecked and shows
    // no error. Blank text such as "" or "  " is Invalid, while "3" is Valid. The block is rebuilt
    // only when wallLength changes.
    val wallLengthFieldValidations = remember(state.wallLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when {
                        state.wallLength == null -> ValidationInfo.ValidationState.NotChecked
                        state.wallLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    }, emptyValue
                )
            )
        }
    }

    // Uses the same three-way rule as the wall length field: null gives NotChecked, blank gives
    // Invalid, and anything else gives Valid.
    val wallHeightFieldValidations = remember(state.wallHeight) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when {
                        state.wallHeight == null -> ValidationInfo.ValidationState.NotChecked
                        state.wallHeight.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    }, emptyValue
                )
            )
        }
    }

    // paintYield is read without a null check, so this field has no NotChecked case. A blank yield
    // is flagged Invalid straight away.
    val paintYieldFieldValidations = remember(state.paintYield) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when {
                        state.paintYield.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    }, emptyValue
                )
            )
        }
    }

    // Submit is enabled only when every entry in all three validation lists reports isValid. An
    // untouched length or height counts only if NotChecked is treated as valid. The keys are the
    // State holders themselves, and derivedStateOf also tracks their .value reads.
    val submitButtonEnabled = remember(wallLengthFieldValidations, wallHeightFieldValidations, paintYieldFieldValidations) {
        derivedStateOf {
            (wallLengthFieldValidations.value.all { it.validationState.isValid }) &&
                    (wallHeightFieldValidations.value.all { it.validationState.isValid }) &&
                    (paintYieldFieldValidations.value.all { it.validationState.isValid })
        }
    }

    // The same list state is given to the LazyColumn, the results effect and the items, so any of
    // them can scroll the list.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Scroll down to the results once they are available
    LaunchedEffect(state.results) {
        // The effect restarts whenever results changes and scrolls only when results is non-null.
        // Index 9 must match where CalculatorPaintGraphItems places the results item.
        if (state.results.isNotNull()) listState.animateScrollToItem(9)
    }

    // With a name of "Kitchen", the title becomes the localized calculator title followed by " -
    // Kitchen". With no name, the title is just the localized title.
    val title = buildString {
        append(stringResource(ResourceIds.paintCalculatorTitle))
        if (state.name.isNotNull()) append(" - ${state.name}")
    }

    BaseScaffold(title = title,
        onBackClick = onBackClick,
        content = { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding),
                state = listState,
                contentPadding = PaddingValues(vertical = SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
            ) {
                // This call returns a lambda over the LazyColumn scope, and invoking it on this
                // adds the items. The derived values are passed as State objects, so the items
                // read their current values when they need them.
                CalculatorPaintGraphItems(
                    state = state,
                    onWallLengthChanged = onWallLengthChanged,
                    onWallHeightChanged = onWallHeightChanged,
                    wallLengthValidations = wallLengthFieldValidations,
                    wallHeightValidations = wallHeightFieldValidations,
                    onWindowCountChanged = onWindowCountChanged,
                    onDoorCountChanged = onDoorCountChanged,
                    onLayerCountChanged = onLayerCountChanged,
                    onSupportTypeClick = onSupportTypeClick,
                    onPaintYieldChanged = onPaintYieldChanged,
                    paintYieldValidations = paintYieldFieldValidations,
                    submitEnabled = submitButtonEnabled,
                    resetEnabled = isResetEnabled,
                    onCalculateClick = onCalculateClick,
                    onReset = onReset,
                    coroutineScope = coroutineScope,
                    lazyListState = listState,
                    isValidateQuanityEnabled = isValidateQuanityEnabled,
                    onSaveClick = onSaveClick,
                    onValidateQuantityClick = onValidateQuantityClick
                ).invoke(this)
            }
        })

    // The dialog sits outside the scaffold and stays visible while the flag is true. The entered
    // name goes to onSave, and cancelling calls onDismissDialog.
    if (state.shouldDisplaySaveDialog) {
        CalculationNamingDialog(
            value = state.name,
            onSave = onSave,
            onCancel = onDismissDialog,
        )
    }

    if (state.shouldDisplaySupportTypeDialog) {
        CmaValuePickerDialog(
            title = stringResource(ResourceIds.supportTypeDialogTitle),
            confirmButtonText = stringResource(ResourceIds.valuePickerCloseLabel),
            values = SupportType.values().map {
                // The when covers every SupportType constant with no else branch. Adding a new
                // constant therefore stops compilation until it is given a label here.
                val label = when (it) {
                    SupportType.OldPaint -> ResourceIds.supportTypeOldPaint
                    SupportType.Plaster -> ResourceIds.supportTypePlaster
                    SupportType.Brick -> ResourceIds.supportTypeBrick
                    SupportType.Crepi -> ResourceIds.supportTypeCrepi
                    SupportType.Fiberglass -> ResourceIds.supportTypeFiberglass
                    SupportType.Wallpaper -> ResourceIds.supportTypeWallpaper
                    SupportType.CellularConcrete -> ResourceIds.supportTypeCellularConcrete
                    SupportType.Block -> ResourceIds.supportTypeBlock
                }
                ValuePickerItem(
                    label = stringResource(label),
                )
            },
            initialSelection = SupportType.values().indexOf(state.supportType),
            onDismissPicker = onDismissSupportTypeDialog,
            selectValue = { selectedIndex ->
                onDismissSupportTypeDialog()
                onSupportTypeChanged(SupportType.values()[selectedIndex])
            },
        )
    }
}

/**
 * Renders the screen with a default state and all callbacks left as no-ops.
 */
@Preview
@Composable
fun CalculatorPaintGraphPreview() {
    CalculatorPaintGraph(
        state = CalculatorPaintState(),
    )
}
