/*
 * Renders the heater calculator screen as a Compose lazy list that takes everything it shows from
 * a CalculatorHeaterState and reports every user action through callbacks, keeping only scroll
 * position locally. Validation results are derived from the four text fields and decide whether
 * Calculate is enabled, while Reset is enabled whenever the state differs from a
 * default-constructed one. When results appear, the list scrolls down to them, and a reset scrolls
 * it back to the top. Two dialogs, one for naming a saved calculation and one for picking the
 * insulation level, are drawn over the list according to boolean flags in the state.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.InsulationType
import com.garleno.designsystem.cma.compose.CmaValuePickerDialog
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorBottomActions
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorDivider
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorSubtitle
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorTitle
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.RoomDimensionsInputs
import com.seltaro.galbeza.calculator.fragments.calculator.heater.CalculatorHeaterState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import kotlinx.coroutines.launch
import app.calculator.di.ResourceIds

/**
 * Calculator Heater Graph
 */
@Composable
fun CalculatorHeaterGraph(
    state: CalculatorHeaterState,
    onBackClick: () -> Unit = {},
    onRoomLengthChanged: (String) -> Unit = {},
    onRoomWidthChanged: (String) -> Unit = {},
    onRoomHeightChanged: (String) -> Unit = {},
    onInsulationLevelChanged: (InsulationType) -> Unit = {},
    onInsulationLevelClick: () -> Unit = {},
    onDesiredTemperatureChanged: (String) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onDismissInsulationDialog: () -> Unit = {}
) {
    // Resolved once per composition and used as the message of every validation entry below,
    // whatever the outcome; whether it is displayed is decided by the input components that
    // receive the lists.
    val emptyValue = stringResource(ResourceIds.emptyValueMessage)

    // Compared with == against a fresh default state, so Reset is enabled once any property
    // differs from its default under CalculatorHeaterState's own equality. Keying remember on
    // state recomputes this for every new state instance.
    val resetEnabled by remember(state) {
        derivedStateOf {
            state != CalculatorHeaterState()
        }
    }

    // Validations for room dimensions
    val roomWidthValidations = remember(state.roomWidth) {
        // Keyed on the field value, so the list is rebuilt whenever the text changes. The State
        // object is kept rather than unwrapped with by, so it can serve as a remember key for
        // submitEnabled below.
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        // Three outcomes: null means the field is untouched (NotChecked), blank
                        // such as "" or "   " is Invalid, and any other text is Valid. No numeric
                        // parsing happens here, so "abc" also counts as Valid.
                        state.roomWidth == null -> ValidationInfo.ValidationState.NotChecked
                        state.roomWidth.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue
                )
            )
        }
    }

    val roomLengthValidations = remember(state.roomLength) {
        // Same null, blank and otherwise rule as the width, e.g. a length of " " gives Invalid.
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.roomLength == null -> ValidationInfo.ValidationState.NotChecked
                        state.roomLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue
                )
            )
        }
    }

    val roomHeightValidations = remember(state.roomHeight) {
        // Same rule for height. Each field gets a one-element list because the inputs accept a
        // list of validations.
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.roomHeight == null -> ValidationInfo.ValidationState.NotChecked
                        state.roomHeight.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue
                )
            )
        }
    }

    val desiredTemperatureValidations = remember(state.desiredTemperature) {
        // Same rule for the desired temperature, whose input is rendered by HeaterSituationInputs
        // rather than RoomDimensionsInputs.
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.desiredTemperature == null -> ValidationInfo.ValidationState.NotChecked
                        state.desiredTemperature.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue
                )
            )
        }
    }

    val submitEnabled by remember(
        roomWidthValidations,
        roomLengthValidations,
        roomHeightValidations,
        desiredTemperatureValidations
    ) {
        // Every entry of all four lists must report isValid. For example, width, length and
        // temperature filled but height "" makes this false and disables Calculate. Whether a
        // NotChecked field passes depends on its isValid.
        derivedStateOf {
            roomWidthValidations.value.all { it.validationState.isValid } &&
                roomLengthValidations.value.all { it.validationState.isValid } &&
                roomHeightValidations.value.all { it.validationState.isValid } &&
                desiredTemperatureValidations.value.all { it.validationState.isValid }
        }
    }

    // Hoisted here so that both the results effect and the reset callback scroll the same list.
    val lazyListState = rememberLazyListState()
    // Needed because onReset runs as a plain click callback outside composition, where the
    // suspending scroll cannot be called directly.
    val coroutineScope = rememberCoroutineScope()

    // Restarts whenever results change. Index 7 is the results item: title 0, dimensions 1,
    // divider 2, situation inputs 3, subtitle 4, divider 5, actions 6, results 7. Inserting or
    // removing an item above it shifts the target.
    LaunchedEffect(state.results) {
        if (state.results.isNotNull()) {
            lazyListState.animateScrollToItem(7)
        }
    }
    BaseScaffold(
        title = buildString {
            append(stringResource(ResourceIds.heaterTitle))
            // A named calculation shows as "<heater title> - <name>". An unnamed one shows the
            // bare title.
            if (state.name.isNotNull()) {
                append(" - ${state.name}")
            }
        },
        onBackClick = onBackClick
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
            contentPadding = PaddingValues(vertical = SpacingScale.dp16),
        ) {
            // Item order here fixes the scroll indices used by the results effect (7) and by reset
            // (0).
            item {
                CalculatorTitle(
                    title = stringResource(ResourceIds.dimensionsTitle)
                )
            }

            item {
                // Receives the unwrapped validation lists, so this item recomposes when a field's
                // validation State changes.
                RoomDimensionsInputs(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .fillParentMaxWidth(),
                    roomLength = state.roomLength,
                    roomWidth = state.roomWidth,
                    roomHeight = state.roomHeight,
                    onRoomLengthChanged = onRoomLengthChanged,
                    onRoomWidthChanged = onRoomWidthChanged,
                    onRoomHeightChanged = onRoomHeightChanged,
                    roomLengthValidations = roomLengthValidations.value,
                    roomWidthValidations = roomWidthValidations.value,
                    roomHeightValidations = roomHeightValidations.value,
                    roomLengthLabel = stringResource(ResourceIds.roomLengthLabel),
                    roomWidthLabel = stringResource(ResourceIds.roomWidthLabel),
                    roomHeigthLabel = stringResource(ResourceIds.roomHeightLabel),
                )
            }

            item {
                CalculatorDivider()
            }

            item {
                // The insulation level is not edited inline. A click only calls
                // onInsulationLevelClick, and the dialog opens once the state's flag is set.
                HeaterSituationInputs(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .fillParentMaxWidth(),
                    insulationLevel = state.insulationLevel,
                    desiredTemperature = state.desiredTemperature,
                    onInsulationLevelClick = onInsulationLevelClick,
                    onDesiredTemperatureChanged = onDesiredTemperatureChanged,
                    desiredTemperatureValidations = desiredTemperatureValidations.value
                )
            }

            item {
                CalculatorSubtitle(
                    title = stringResource(ResourceIds.heaterSubtitle)
                )
            }
            item {
                CalculatorDivider()
            }

            // Bottom Actions
            item {
                // Calculate and Reset enablement come from the derived states above, so these
                // buttons never look at field values directly.
                CalculatorBottomActions(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .fillParentMaxWidth(),
                    isCalculateEnabled = submitEnabled,
                    isResetEnabled = resetEnabled,
                    onCalculateClick = onCalculateClick,
                    onReset = {
                        onReset()
                        coroutineScope.launch {
                            // Runs after the caller's onReset has been invoked. The scroll is
                            // launched, not awaited, so it animates while the new state arrives.
                            lazyListState.animateScrollToItem(0)
                        }
                    },
                    secondButtonText = stringResource(ResourceIds.resetLabel)
                )
            }

            // Results Section
            if (state.results != null) {
                // This item exists only when results are non-null, which is why the effect scrolls
                // only in that case. Otherwise the list ends at the bottom actions.
                item {
                    Column(
                        modifier = Modifier.fillParentMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Divider(
                            color = ColorPalettes.neutralPalette.dividerColor
                        )
                        // Shows a single highlighted row: the power formatted by formatNumber
                        // followed by a space and the unit string.
                        CalculatorResult(
                            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                            items = listOf(
                                ResultItem(
                                    label = stringResource(ResourceIds.heaterPowerLabel),
                                    value = "${state.results.power.formatNumber()} ${stringResource(ResourceIds.powerUnit)}",
                                    style = ResultItemStyle.Highlighted
                                )
                            ),
                            onSaveClick = onSaveClick
                        )
                    }
                }
            }
        }

        // Save calculation dialog
        if (state.shouldDisplaySaveDialog) {
            // Drawn inside the scaffold content on top of the list and prefilled with the current
            // name. onSave receives the entered text, and cancelling goes to onDismissDialog.
            CalculationNamingDialog(
                value = state.name,
                onCancel = onDismissDialog,
                onSave = onSave
            )
        }

        // Insulation level selection dialog
        if (state.shouldDisplayInsulationLevelDialog) {
            // Entries follow InsulationType.values() order, and that index is the only link
            // between picker and enum. initialSelection and selectValue both rely on the same
            // order. If the current level is not found, indexOf yields -1, and the picker decides
            // what that means.
            CmaValuePickerDialog(
                title = stringResource(ResourceIds.insulationDialogTitle),
                confirmButtonText = stringResource(ResourceIds.valuePickerCloseLabel),
                values = InsulationType.values().map {
                    ValuePickerItem(
                        label = stringResource(
                            id = when (it) {
                                // The when is exhaustive over the enum, so a new InsulationType
                                // constant will not compile until it is given a label here.
                                InsulationType.None -> ResourceIds.insulationNone
                                InsulationType.Poor -> ResourceIds.insulationPoor
                                InsulationType.Medium -> ResourceIds.insulationMedium
                                InsulationType.Good -> ResourceIds.insulationGood
                            }
                        )
                    )
                },
                initialSelection = InsulationType.values().indexOf(
                    element = state.insulationLevel
                ),
                onDismissPicker = onDismissInsulationDialog,
                selectValue = { index ->
                    onDismissInsulationDialog()
                    onInsulationLevelChanged(InsulationType.values()[index])
                }
            )
        }
    }
}

/**
 * Calculator Heater Graph Preview
 */
@Preview
@Composable
private fun CalculatorHeaterGraphPreview() {
    // Uses a default state with every callback a no-op, so the preview shows the screen as it is
    // first opened.
    LMTheme {
        CalculatorHeaterGraph(
            state = CalculatorHeaterState(),
            onRoomLengthChanged = {},
            onRoomWidthChanged = {},
            onRoomHeightChanged = {},
            onInsulationLevelChanged = {},
            onInsulationLevelClick = {},
            onDesiredTemperatureChanged = {},
            onCalculateClick = {},
            onReset = {},
            onSaveClick = {},
            onSave = {},
            onDismissDialog = {},
            onDismissInsulationDialog = {}
        )
    }
}
