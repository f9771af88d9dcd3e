/*
 * Renders the concrete calculator screen as a stateless composable: everything shown comes from
 * CalculatorConcreteState, and every user action is passed upward through a callback. From that
 * state it derives whether reset and calculate are enabled and how the area field is validated. A
 * LazyColumn lays out the intro, the inputs, two info blocks, the action buttons and, once results
 * exist, a results card. The list scrolls to the results when they arrive and back to the top on
 * reset. The naming dialog and the project-type picker are shown only while their state flags are
 * set.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.ProjectType
import com.garleno.designsystem.cma.compose.DynamicFormTextField
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import com.garleno.designsystem.cma.compose.CmaValuePickerDialog
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorBottomActions
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.concrete.CalculatorConcreteState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import kotlinx.coroutines.launch
import localization.R

/**
 * The caller owns all state changes, since this function only reads state and forwards events. For
 * example, choosing a project type calls onDismissProjectDialog and then onProjectTypeChanged, and
 * the caller must clear shouldDisplayProjectTypeDialog for the picker to close.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalculatorConcreteGraph(
    state: CalculatorConcreteState,
    onBackClick: () -> Unit = {},
    onAreaChanged: (String) -> Unit = {},
    onProjectTypeChanged: (ProjectType) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onProjectClick: () -> Unit = {},
    onDismissProjectDialog: () -> Unit = {},
) {
    val emptyValue = stringResource(R.string.Calculator_Error_EmptyValue)
    // Reset is enabled whenever the state differs, by equals, from a default-constructed state.
    // Being keyed on state, this is rebuilt on every new state instance.
    val resetEnabled = remember(key1 = state) {
        derivedStateOf {
            state != CalculatorConcreteState()
        }
    }
    // The validation list is recreated each time state.area changes, so the derivedStateOf only
    // ever sees that one area value.
    val areaValidations = remember(key1 = state.area) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when {
                        // A null area means the field has not been touched, so it is marked
                        // NotChecked rather than Invalid and no error shows at first.
                        state.area == null -> ValidationInfo.ValidationState.NotChecked
                        // This branch is reached only with a non-null area, so in effect it
                        // catches empty or whitespace-only text such as "" or "  ", which is
                        // marked Invalid with the empty-value message.
                        state.area.isNullOrBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    emptyValue
                )
            )
        }
    }
    // Calculate is enabled only when every entry in the validation list reports isValid; with a
    // single area rule, that rule alone decides.
    val submitEnabled = remember(areaValidations) {
        derivedStateOf {
            areaValidations.value
                .all { it.validationState.isValid }
        }
    }
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // This runs again whenever results change. Index 5 is the results item: intro 0, inputs 1, two
    // info blocks 2 and 3, actions 4, results 5. Adding or removing an earlier item shifts that
    // index.
    LaunchedEffect(key1 = state.results) {
        if (state.results.isNotNull()) {
            lazyListState.animateScrollToItem(5)
        }
    }

    // For example, a state named "Slab" produces the concrete title followed by " - Slab"; with no
    // name, only the title is shown.
    val title = buildString {
        append(stringResource(R.string.Calculator_Concrete_Title))
        if (state.name.isNotNull()) append(" - ${state.name}")
    }

    BaseScaffold(
        title = title,
        onBackClick = onBackClick,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = SpacingScale.dp16),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
        ) {
            item { InfoCalculator(text = stringResource(R.string.Calculator_Concrete_Intro)) }
            // animateItemPlacement animates this block when items move, such as when the results
            // item appears.
            item {
                Column(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                ) {
                    // A null area is shown as an empty field, while onAreaChanged passes the raw
                    // text up for the caller to store.
                    DynamicFormTextField(
                        subType = TypeTextFieldUI.TextFieldSubType.Decimal,
                        label = stringResource(R.string.Calculator_Concrete_Area),
                        value = state.area.orEmpty(),
                        dynamicValidationInfo = areaValidations.value,
                        onInteract = { value -> onAreaChanged(value) },
                    )
                    Column {
                        Text(
                            text = "${stringResource(R.string.Calculator_ConcreteProjectDialog_Title)}*",
                            fontSize = FontSizeScale.label
                        )
                        // This when is an exhaustive expression over ProjectType, so adding a
                        // constant stops compilation here and at the picker below until it is
                        // mapped.
                        CmaHorizontalItem(
                            label = stringResource(
                                when (state.projectType) {
                                    ProjectType.Terrace -> R.string.Calculator_ConcreteProjectType_Terrace
                                    ProjectType.Foundation -> R.string.Calculator_ConcreteProjectType_Foundation
                                    ProjectType.Lintel -> R.string.Calculator_ConcreteProjectType_Lintel
                                }
                            ),
                            showDivider = false,
                            onClick = onProjectClick,
                        )
                    }
                }
            }
            item { InfoStandard(text = cleanLineBreaks(stringResource(R.string.Calculator_Concrete_Info))) }
            item { InfoStandard(text = cleanLineBreaks(stringResource(R.string.Calculator_Concrete_InfoRatio))) }
            item {
                // Calculate and reset are tied to the two derived states above, so their enabled
                // flags update as the area or state changes.
                CalculatorBottomActions(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    isCalculateEnabled = submitEnabled.value,
                    isResetEnabled = resetEnabled.value,
                    onCalculateClick = onCalculateClick,
                    onReset = {
                        onReset()
                        coroutineScope.launch {
                            // animateScrollToItem is a suspend function and the click handler is
                            // not, so the scroll is launched in the composition's coroutine scope
                            // after the caller is told to reset.
                            lazyListState.animateScrollToItem(0)
                        }
                    },
                )
            }
            // Because results is read inside this null check, Kotlin smart-casts it, and the field
            // accesses below need no safe calls.
            if (state.results != null) {
                item {
                    Column(
                        modifier = Modifier.animateItemPlacement(),
                        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
                    ) {
                        Divider(color = ColorPalettes.neutralPalette().border)
                        // Cement, sand and gravel share one quantity format, while water uses its
                        // own format string. Each number goes through formatNumber first.
                        CalculatorResult(
                            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                            items = listOf(
                                ResultItem(
                                    label = stringResource(R.string.Calculator_Concrete_Cement),
                                    value = stringResource(
                                        R.string.Calculator_Concrete_QuantityFormat,
                                        state.results.cement.formatNumber()
                                    ),
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(R.string.Calculator_Concrete_Sand),
                                    value = stringResource(
                                        R.string.Calculator_Concrete_QuantityFormat,
                                        state.results.sand.formatNumber()
                                    ),
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(R.string.Calculator_Concrete_Gravel),
                                    value = stringResource(
                                        R.string.Calculator_Concrete_QuantityFormat,
                                        state.results.gravel.formatNumber()
                                    ),
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(R.string.Calculator_Concrete_Water),
                                    value = stringResource(
                                        R.string.Calculator_Concrete_WaterQuantityFormat,
                                        state.results.water.formatNumber()
                                    ),
                                    style = ResultItemStyle.Regular
                                )
                            ),
                            onSaveClick = onSaveClick,
                        )
                    }
                }
            }
        }
        // The naming dialog opens prefilled with the current name. onSave returns the entered text
        // and onCancel only reports dismissal.
        if (state.shouldDisplaySaveDialog) {
            CalculationNamingDialog(
                value = state.name,
                onSave = onSave,
                onCancel = onDismissDialog,
            )
        }
        if (state.shouldDisplayProjectTypeDialog) {
            // The picker lists ProjectType constants in declaration order, so list positions and
            // enum positions match. initialSelection finds the current type by indexOf, and
            // selectValue maps a chosen index back through values().
            CmaValuePickerDialog(
                title = stringResource(R.string.Calculator_ConcreteProjectDialog_Title),
                confirmButtonText = stringResource(R.string.ContentDescription_Close_Button),
                values = ProjectType.values()
                    .map {
                        ValuePickerItem(
                            label = stringResource(
                                when (it) {
                                    ProjectType.Terrace -> R.string.Calculator_ConcreteProjectType_Terrace
                                    ProjectType.Foundation -> R.string.Calculator_ConcreteProjectType_Foundation
                                    ProjectType.Lintel -> R.string.Calculator_ConcreteProjectType_Lintel
                                }
                            )
                        )
                    },
                initialSelection = ProjectType.values().indexOf(state.projectType),
                onDismissPicker = onDismissProjectDialog,
                selectValue = {
                    onDismissProjectDialog()
                    onProjectTypeChanged(ProjectType.values()[it])
                },
            )
        }
    }
}

/**
 * The preview renders the screen with a default state and all callbacks left as no-ops.
 */
@Preview
@Composable
private fun CalculatorConcreteGraphPreview() {
    LMTheme {
        CalculatorConcreteGraph(state = CalculatorConcreteState())
    }
}
