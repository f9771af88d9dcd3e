/*
 * Renders the water pump calculator screen from an immutable CalculatorWaterPumpState. It derives
 * a validation state for each of the six input fields, combines them into the enabled flags for
 * calculate and reset, and passes everything to CalculatorWaterPumpGraphContent inside a
 * scaffold's LazyColumn. No state is changed here: every edit, click and dialog action goes back
 * up through the lambda parameters. When results appear, the list scrolls to them, and a naming
 * dialog is drawn while the state asks for it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import resources.CalculatorStrings

import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.tech.core.extensions.isNotNull

/**
 * Every callback defaults to a no-op, so the preview can call this with only a state.
 */
@Composable
fun CalculatorWaterPumpGraph(
    state: CalculatorWaterPumpState,
    onWaterSupplyChanged: (String) -> Unit = { },
    onSprayChanged: (String) -> Unit = { },
    onPressureHeightChanged: (String) -> Unit = { },
    onHeightChanged: (String) -> Unit = { },
    onPressureLengthBailingChanged: (String) -> Unit = { },
    onLengthWaterPointChanged: (String) -> Unit = { },
    onBackClick: () -> Unit = { },
    onCalculateClick: () -> Unit = { },
    onReset : () -> Unit = { },
    onSaveClick : () -> Unit = { },
    onSave : (name : String) -> Unit = { },
    onDismissDialog : () -> Unit = { },
) {

    // This is resolved here because stringResource is composable and cannot be called inside the
    // derivedStateOf lambdas below. All six fields share this one message.
    val emptyValueErrorMessage = stringResource(CalculatorStrings.emptyValueError)


    // Reset is only offered once the state differs from a fresh one
    val resetEnabled = remember(state) {
        // The key is the whole state, so this is rebuilt on every state change. The result rests
        // entirely on CalculatorWaterPumpState's equals.
        derivedStateOf {
            state !=  CalculatorWaterPumpState()
        }
    }

    // A null field counts as untouched and gives NotChecked, which shows no error yet. Blank text
    // such as "" or "   " gives Invalid with the empty-value message. Any other text, even
    // non-numeric text like "abc", is Valid, so no number check happens at this level. Keying
    // remember on the field rebuilds the list only when that field changes.
    val waterSupplyValidations: State<List<ValidationInfo>> = remember (state.waterSupply){
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when(state.waterSupply){
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> {
                            // The else branch has already excluded null, so isBlank is called on a
                            // non-null value.
                            when(state.waterSupply.isBlank()){
                                true -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            }
                        }
                    },

                    emptyValueErrorMessage

                )
            )
        }
    }

    // This uses the same null, blank and valid rule as waterSupply, applied to spray.
    val sprayValidations: State<List<ValidationInfo>> = remember (state.spray){
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when(state.spray){
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> {
                            when(state.spray.isBlank()){
                                true -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            }
                        }
                    },

                    emptyValueErrorMessage

                )
            )
        }
    }

    // This uses the same three-way rule, applied to pressureHeight.
    val pressureHeightValidations: State<List<ValidationInfo>> = remember (state.pressureHeight){
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when(state.pressureHeight){
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> {
                            when(state.pressureHeight.isBlank()){
                                true -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            }
                        }
                    },

                    emptyValueErrorMessage

                )
            )
        }
    }

    // This uses the same three-way rule, applied to height.
    val heightValidations: State<List<ValidationInfo>> = remember (state.height){
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when(state.height){
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> {
                            when(state.height.isBlank()){
                                true -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            }
                        }
                    },

                    emptyValueErrorMessage

                )
            )
        }
    }

    // This uses the same three-way rule, applied to pressureLengthBailing.
    val pressureLengthBailingValidations: State<List<ValidationInfo>> = remember (state.pressureLengthBailing){
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when(state.pressureLengthBailing){
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> {
                            when(state.pressureLengthBailing.isBlank()){
                                true -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            }
                        }
                    },

                    emptyValueErrorMessage

                )
            )
        }
    }

    // This uses the same three-way rule, applied to lengthWaterPoint, the last of the six inputs
    // that feed submitEnabled.
    val lengthWaterPointValidations: State<List<ValidationInfo>> = remember (state.lengthWaterPoint){
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when(state.lengthWaterPoint){
                        null -> ValidationInfo.ValidationState.NotChecked
                        else -> {
                            when(state.lengthWaterPoint.isBlank()){
                                true -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            }
                        }
                    },

                    emptyValueErrorMessage

                )
            )
        }
    }

    val submitEnabled = remember (
        waterSupplyValidations,
        sprayValidations,
        pressureHeightValidations,
        heightValidations,
        pressureLengthBailingValidations,
        lengthWaterPointValidations
    ){
        // Every entry of all six lists must report isValid, so one failing field disables
        // calculation. For example, if five fields are filled and spray is "", spray is Invalid
        // and the whole expression is false. A new input field must be added to this chain, or it
        // will not gate submission.
        derivedStateOf {
            waterSupplyValidations.value.all { it.validationState.isValid } &&
                sprayValidations.value.all { it.validationState.isValid } &&
                pressureHeightValidations.value.all { it.validationState.isValid } &&
                heightValidations.value.all { it.validationState.isValid } &&
                pressureLengthBailingValidations.value.all { it.validationState.isValid } &&
                lengthWaterPointValidations.value.all { it.validationState.isValid }
        }
    }


    // One list state is shared by the effect below and the content, so both scroll the same list.
    val lazyListState = rememberLazyListState()

    // This scope is handed to the content so its handlers can launch scroll animations outside
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Scroll down to the results once they are available
    LaunchedEffect(
        key1 = state.results,
        block = {
            if(state.results.isNotNull()){
                // The effect reruns whenever the results object changes, but only scrolls when
                // results are non-null. The target index depends on how many items the content
                // emits before the results, and in what order, so adding or removing earlier items
                // changes which item this reaches.
                lazyListState.animateScrollToItem(8)
            }
        }
    )

    // The title is the base title alone when the calculation has no name. With a name, " - " and
    // the name are appended, so the name Pump A gives "<base title> - Pump A".
    val title = buildString {
        append(
            stringResource(CalculatorStrings.waterPumpGraphTitle)
        )
        if(state.name.isNotNull()){
            append(
                " - ${state.name}"
            )
        }
    }

    BaseScaffold(
        title = title,
        onBackClick = onBackClick
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = SpacingScale.dp16),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32)
        ) {
            // The content returns a lambda on the LazyColumn scope, and invoking it with this
            // emits its items into the list. All arguments are passed by position and several
            // share the type State<List<ValidationInfo>>, so reordering them would still compile
            // while wiring the wrong validations to the wrong fields.
            CalculatorWaterPumpGraphContent(
                state,
                onWaterSupplyChanged,
                onSprayChanged,
                waterSupplyValidations,
                sprayValidations,
                onPressureHeightChanged,
                onHeightChanged,
                onPressureLengthBailingChanged,
                onLengthWaterPointChanged,
                pressureHeightValidations,
                heightValidations,
                pressureLengthBailingValidations,
                lengthWaterPointValidations,
                submitEnabled,
                resetEnabled,
                onCalculateClick,
                onReset,
                coroutineScope,
                lazyListState,
                onSaveClick
            ).invoke(this)
        }

        // The dialog shows only while this flag is set. It closes only when the caller updates the
        // state in response to onSave or onDismissDialog.
        if(state.shouldDisplaySaveDialog){
            CalculationNamingDialog(
                value = state.name,
                onSave = onSave,
                onCancel = onDismissDialog
            )
        }

    }

}

@Preview(
    showBackground = true
)
@Composable
fun CalculatorWaterPumpGraphPreview() {

    // The preview is wrapped in the app theme so the scaffold and spacing render with their real
    // styling.
    LMTheme {

        // All callbacks keep their no-op defaults, so interacting with the preview changes
        // nothing.
        CalculatorWaterPumpGraph(
            CalculatorWaterPumpState()
        )

    }
}
