/*
 * Draws the mortar calculator screen from a single CalculatorMortarState and reports every user
 * action through callbacks, so the caller must supply a new state for anything on screen to
 * change. The validity of the wall surface and whether the state differs from its defaults are
 * both derived from that state, and they enable the Calculate and Reset buttons. A LazyColumn
 * shows the title, the input form, a divider, a subtitle and the actions, and it adds a results
 * item only once results exist. A shared list state scrolls down to the results and back up to the
 * top after a reset. The naming dialog and the wall type picker are shown only while their flags
 * in the state are set.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar.components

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
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.calculators.features.WallType
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import com.garleno.designsystem.cma.compose.CmaValuePickerDialog
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorBottomActions
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.mortar.CalculatorMortarState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull

import kotlinx.coroutines.launch

import resources.R

/**
 * Every callback defaults to a no-op, so the function can be called with a state alone, as the
 * preview does.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalculatorMortarGraph(
    state: CalculatorMortarState,
    onBackClick: () -> Unit = {},
    onWallSurfaceChanged: (String) -> Unit = {},
    onWallTypeChanged: (WallType) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onWallClick: () -> Unit = {},
    onDismissWallDialog: () -> Unit = {},
) {
    // This compares the state with a freshly constructed default state, so Reset is enabled
    // whenever any field differs from the defaults. Keying remember on state rebuilds the derived
    // value for each new state instance.
    val resetEnabled: State<Boolean> =
        remember(state) { derivedStateOf { state != CalculatorMortarState() } }

    // The string is resolved here, in composable scope, because stringResource cannot be called
    // inside the derivedStateOf block below.
    val emptyValue = stringResource(id = R.string.calculator_field_empty_error)

    // Keyed on wallSurface, so the list is rebuilt whenever the text changes. A null value gives
    // NotChecked, "" or "   " gives Invalid, and any other text gives Valid. The only check made
    // here is blankness.
    val wallSurfaceValidations = remember(state.wallSurface) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.wallSurface == null -> ValidationInfo.ValidationState.NotChecked
                        state.wallSurface.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue
                )
            )
        }
    }

    // Calculate is enabled only when every entry's validation state reports isValid. With the
    // single entry above, that depends on wallSurface alone. The by delegate exposes the value as
    // a plain Boolean.
    val submitEnabled by remember(wallSurfaceValidations) {
        derivedStateOf {
            wallSurfaceValidations.value.all { it.validationState.isValid }
        }
    }

    // This list state is shared by the results auto-scroll and the reset handler. The coroutine
    // scope exists because the reset click runs outside composition and animateScrollToItem
    // suspends.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Bring the results item into view once a calculation is available
    LaunchedEffect(state.results) {
        // Index 5 is the results item: title 0, form 1, divider 2, subtitle 3, actions 4, results
        // 5. The effect restarts on every change of results and does nothing when they are null.
        if (state.results.isNotNull()) {
            lazyListState.animateScrollToItem(5)
        }
    }

    BaseScaffold(
        title = buildString {
            // With a name of "Garage", for example, the title reads as the mortar title followed
            // by " - Garage". With no name, only the mortar title is shown.
            append(stringResource(id = R.string.calculator_mortar_title))
            if (state.name.isNotNull()) append(" - ${state.name}")
        },
        onBackClick = onBackClick
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = SpacingScale.dp16),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32)
        ) {
            // The order of the items below fixes the scroll targets used above, so adding or
            // reordering items shifts index 5 away from the results.
            item(content = CalculatorMortarGraphTitleItem)

            item {
                Column(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null surface is shown as empty text, while its validation stays
                    // NotChecked. Each keystroke is forwarded unchanged, and the field only shows
                    // new text once the caller puts it into state.
                    DynamicFormTextFieldFromString(
                        subType = TypeTextFieldUI.TextFieldSubType.Decimal,
                        label = stringResource(id = R.string.calculator_wall_surface) + "*",
                        value = state.wallSurface.orEmpty(),
                        onValueChange = { value -> onWallSurfaceChanged(value) },
                        validations = wallSurfaceValidations.value
                    )

                    Column {
                        Text(
                            text = stringResource(id = R.string.calculator_wall_type) + "*",
                            fontSize = SpScale.sp14
                        )
                        // The when must cover every WallType, so adding a constant means updating
                        // this mapping and the picker mapping too. A click only calls onWallClick,
                        // and the picker appears only when state.shouldDisplayWallTypeDialog is
                        // true.
                        CmaHorizontalItem(
                            label = stringResource(
                                id = when (state.wallType) {
                                    WallType.Brick -> R.string.calculator_wall_type_brick
                                    WallType.Block -> R.string.calculator_wall_type_block
                                }
                            ),
                            onClick = onWallClick,
                        )
                    }
                }
            }

            item(content = CalculatorMortarGraphDividerItem)

            item(content = CalculatorMortarGraphSubtitleItem)

            item {
                // Reset first calls onReset and then scrolls the list back to the title at index
                // 0.
                CalculatorBottomActions(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    isCalculateEnabled = submitEnabled,
                    isResetEnabled = resetEnabled.value,
                    onCalculateClick = onCalculateClick,
                    onReset = {
                        onReset()
                        // Go back to the top of the form after a reset
                        coroutineScope.launch {
                            lazyListState.animateScrollToItem(0)
                        }
                    }
                )
            }

            // This item exists only when results are non-null, and the null check lets
            // state.results be used without safe calls below.
            if (state.results != null) {
                item {
                    Column(
                        modifier = Modifier.animateItemPlacement(),
                        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32)
                    ) {
                        Divider(
                            color = ColorPalettes.neutralPalette.divider
                        )
                        // Cement and sand are formatted with the shared quantity string, while
                        // water uses its own water quantity string.
                        CalculatorResult(
                            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                            items = listOf(
                                ResultItem(
                                    label = stringResource(id = R.string.calculator_mortar_cement),
                                    value = stringResource(
                                        id = R.string.calculator_result_quantity,
                                        state.results.cement.formatNumber()
                                    ),
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(id = R.string.calculator_mortar_sand),
                                    value = stringResource(
                                        id = R.string.calculator_result_quantity,
                                        state.results.sand.formatNumber()
                                    ),
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(id = R.string.calculator_mortar_water),
                                    value = stringResource(
                                        id = R.string.calculator_result_water_quantity,
                                        state.results.water.formatNumber()
                                    ),
                                    style = ResultItemStyle.Regular
                                ),
                            ),
                            onSaveClick = onSaveClick
                        )
                    }
                }
            }
        }

        // The naming dialog is drawn inside the scaffold content, after the list. Its visibility
        // depends only on this flag, and onSave receives the entered name.
        if (state.shouldDisplaySaveDialog) {
            CalculationNamingDialog(
                value = state.name,
                onSave = onSave,
                onCancel = onDismissDialog,
            )
        }

        if (state.shouldDisplayWallTypeDialog) {
            // The labels, the initial selection and the selected value all index into
            // WallType.values(), so their positions line up. For example, if the state's type sits
            // at index 1, the picker opens on item 1, and choosing index 0 reports values()[0].
            // Selecting a value dismisses the picker before reporting the new type.
            CmaValuePickerDialog(
                title = stringResource(id = R.string.calculator_wall_type),
                confirmButtonText = stringResource(id = R.string.calculator_validate),
                values = WallType.values().map {
                    ValuePickerItem(
                        label = stringResource(
                            id = when (it) {
                                WallType.Brick -> R.string.calculator_wall_type_brick_item
                                WallType.Block -> R.string.calculator_wall_type_block_item
                            }
                        ),
                    )
                },
                initialSelection = WallType.values().indexOf(state.wallType),
                onDismissPicker = onDismissWallDialog,
                selectValue = {
                    onDismissWallDialog.invoke()
                    onWallTypeChanged(WallType.values()[it])
                }
            )
        }
    }
}

/**
 * Previews the screen with a default state and the no-op callbacks.
 */
@Preview
@Composable
fun CalculatorMortarGraphPreview() {
    LMTheme {
        CalculatorMortarGraph(state = CalculatorMortarState())
    }
}
