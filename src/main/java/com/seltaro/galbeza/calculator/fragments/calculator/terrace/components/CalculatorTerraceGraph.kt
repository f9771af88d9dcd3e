/*
 * Renders the terrace calculator screen from a CalculatorTerraceState and passes every user action
 * out through a callback, so the caller owns all changes to the state. Each of the five text
 * inputs gets a one-entry validation list derived from its nullable field. Together these lists
 * decide whether a calculation can be submitted, and comparing the state with a
 * default-constructed one decides whether reset is offered. A scaffold hosts a lazy column built
 * by CalculatorTerraceGraphLazyContent, and two flags in the state overlay a naming dialog and a
 * material picker. When results arrive, the list scrolls toward them.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.MaterialType
import com.garleno.designsystem.cma.compose.CmaValuePickerDialog
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import app.calculator.di.ResourceIds

@Composable
fun CalculatorTerraceGraph(
    state: CalculatorTerraceState,
    onBackClick: () -> Unit = {},
    onTerraceLengthChanged: (String) -> Unit = {},
    onTerraceWidthChanged: (String) -> Unit = {},
    onBladeMaterialTypeChanged: (MaterialType) -> Unit = {},
    onBladeLengthChanged: (String) -> Unit = {},
    onBladeWidthChanged: (String) -> Unit = {},
    onJoistLengthChanged: (String) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onMaterialClick: () -> Unit = {},
    onDismissMaterialDialog: () -> Unit = {},
) {
    // This single message is captured by all five validations below and is what a field in the
    // Invalid state shows.
    val emptyValue: String = stringResource(id = ResourceIds.emptyValue)
    // Reset is enabled whenever the state is not equal to a default-constructed
    // CalculatorTerraceState, so it depends on how that class defines equality. Keying remember on
    // state rebuilds the derivation for each new state, because state is a plain parameter and not
    // a snapshot read.
    val resetEnable by remember(state) {
        derivedStateOf {
            return@derivedStateOf state != CalculatorTerraceState()
        }
    }
    // The rule for each field: null means never touched and gives NotChecked, blank text such as
    // "" or "  " gives Invalid, and any other text, even "abc", gives Valid. Keying on the field
    // value rebuilds this derivation when that field changes.
    val terraceWidthValidations = remember(state.terraceWidth) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = state.terraceWidth.let { terraceWidth ->
                        when {
                            terraceWidth == null -> ValidationInfo.ValidationState.NotChecked
                            terraceWidth.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }
    // This uses the same null/blank/other rule for terrace length, keyed only on that field.
    val terraceLengthValidations = remember(state.terraceLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = state.terraceLength.let { terraceLength ->
                        when {
                            terraceLength == null -> ValidationInfo.ValidationState.NotChecked
                            terraceLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }
    // This uses the same rule for blade length, so a blade length that is still null blocks
    // submission unless NotChecked reports isValid.
    val bladeLengthValidations = remember(state.bladeLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = state.bladeLength.let { bladeLength ->
                        when {
                            bladeLength == null -> ValidationInfo.ValidationState.NotChecked
                            bladeLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }
    // This uses the same rule for blade width.
    val bladeWidthValidations = remember(state.bladeWidth) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = state.bladeWidth.let { bladeWidth ->
                        when {
                            bladeWidth == null -> ValidationInfo.ValidationState.NotChecked
                            bladeWidth.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }
    // This uses the same rule for joist length, the last of the five inputs that gate submission.
    val joistLengthValidations = remember(state.joistLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = state.joistLength.let { joistLength ->
                        when {
                            joistLength == null -> ValidationInfo.ValidationState.NotChecked
                            joistLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        }
                    },
                    message = emptyValue
                )
            )
        }
    }

    // The keys are the five State objects, which are recreated whenever their field changes. This
    // derivation therefore follows each of them, and inside it their .value reads are tracked as
    // snapshot reads.
    val isSubmitEnable by remember(
        terraceWidthValidations,
        terraceLengthValidations,
        bladeLengthValidations,
        bladeWidthValidations,
        joistLengthValidations
    ) {
        derivedStateOf {
            val values: List<List<ValidationInfo>> =
                listOf(
                    terraceWidthValidations.value,
                    terraceLengthValidations.value,
                    bladeLengthValidations.value,
                    bladeWidthValidations.value,
                    joistLengthValidations.value
                )

            // Each inner list holds exactly one entry, so submission is enabled only when all five
            // fields report isValid. For example, length "3" with width "  " gives Invalid for
            // width and disables submission.
            return@derivedStateOf values.all {
                it.all { validateField -> validateField.validationState.isValid }
            }
        }
    }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Scrolls down to the results once they are available
    LaunchedEffect(key1 = state.results) {
        if (state.results.isNotNull()) {
            // The effect relaunches each time results change. A change to null does nothing, and a
            // non-null value animates the list to item index 8 of the lazy content.
            listState.animateScrollToItem(8)
        }
    }
    BaseScaffold(
        title = buildString {
            append(stringResource(id = ResourceIds.terraceCalculatorTitle))
            if (state.name.isNotNull()) {
                append(" - ${state.name}")
            }
        },
        onBackClick = onBackClick,
    ) {
        // The whole list body comes from CalculatorTerraceGraphLazyContent. The submit and reset
        // booleans are wrapped with rememberUpdatedState so the content receives State holders
        // that always carry the latest values. The list state and coroutine scope are passed in so
        // the content can drive scrolling itself.
        LazyColumn(
            state = listState,
            modifier = Modifier.padding(it),
            contentPadding = PaddingValues(vertical = SpacingScale.dp16),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
            content = CalculatorTerraceGraphLazyContent(
                state = state,
                terraceLengthValidations = terraceLengthValidations,
                terraceWidthValidations = terraceWidthValidations,
                onTerraceLengthChanged = onTerraceLengthChanged,
                onTerraceWidthChanged = onTerraceWidthChanged,
                bladeWidthValidations = bladeWidthValidations,
                bladeLengthValidations = bladeLengthValidations,
                onBladeLengthChanged = onBladeLengthChanged,
                onBladeWidthChanged = onBladeWidthChanged,
                onMaterialClick = onMaterialClick,
                joistLengthValidations = joistLengthValidations,
                onJoistLengthChanged = onJoistLengthChanged,
                submitEnabled = rememberUpdatedState(isSubmitEnable),
                resetEnabled = rememberUpdatedState(resetEnable),
                onCalculateClick = onCalculateClick,
                onReset = onReset,
                coroutineScope = coroutineScope,
                lazyListState = listState,
                onSaveClick = onSaveClick,
            )
        )

        // Dialog visibility is driven only by state flags. Closing a dialog goes through
        // onDismissDialog, and confirming passes the entered name to onSave, so the caller must
        // clear the flag itself.
        if (state.shouldDisplaySaveDialog) {
            CalculationNamingDialog(
                value = state.name,
                onCancel = onDismissDialog,
                onSave = onSave
            )
        }
        if (state.shouldDisplayMaterialTypeDialog) {
            // The picker labels follow MaterialType.values() order. That order lets the initial
            // selection and the chosen index map back to the same enum constant.
            CmaValuePickerDialog(
                title = stringResource(id = ResourceIds.materialPickerTitle),
                confirmButtonText = stringResource(id = ResourceIds.materialPickerLabel),
                values = MaterialType.values().map {
                    ValuePickerItem(
                        stringResource(
                            id = when (it) {
                                // This when is exhaustive over the enum, so a new MaterialType
                                // constant fails to compile until it gets a label resource.
                                MaterialType.Composite -> ResourceIds.materialComposite
                                MaterialType.Wood -> ResourceIds.materialWood
                            }
                        )
                    )
                },
                initialSelection = MaterialType.values().indexOf(state.bladeMaterial),
                onDismissPicker = onDismissMaterialDialog,
                selectValue = remember(onDismissMaterialDialog, onBladeMaterialTypeChanged) {
                    { index: Int ->
                        onBladeMaterialTypeChanged(MaterialType.values()[index])
                        // Choosing a value first reports the material and then closes the picker.
                        // Remember is keyed on both callbacks so the lambda never calls stale
                        // ones.
                        onDismissMaterialDialog()
                    }
                }
            )
        }
    }
}

/**
 * Shows the screen inside LMTheme with terrace length "3", width "2" and wood blades, with every
 * callback left as its no-op default.
 */
@Composable
private fun CalculatorTerraceGraphPreview() {
    LMTheme {
        CalculatorTerraceGraph(
            state = CalculatorTerraceState(
                terraceLength = "3",
                terraceWidth = "2",
                bladeMaterial = MaterialType.Wood,
            )
        )
    }
}
