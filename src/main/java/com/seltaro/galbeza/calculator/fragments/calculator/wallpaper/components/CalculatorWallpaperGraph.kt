/*
 * Renders the wallpaper calculator screen: two groups of dimension inputs, calculate and reset
 * actions, an optional results block and a dialog for naming a calculation. All data comes in
 * through the state argument and every user action goes out through a callback, so the composable
 * keeps no form data of its own. Four of the five inputs get a blank check derived from the state,
 * and those checks together decide whether calculating is allowed. A list state shared by the
 * effect and the reset handler scrolls the list down to the results when they arrive and back to
 * the top on reset.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.components

import android.content.res.Configuration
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorBottomActions
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.components.WallDimensionsInputs
import com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.CalculatorWallpaperState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import kotlinx.coroutines.launch
import resources.R as HR

/**
 * The experimental opt-in is needed for the animateItemPlacement modifiers used on the list items
 * below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalculatorWallpaperGraph(
    state: CalculatorWallpaperState,
    onBackClick: () -> Unit = {},
    onWallLengthChanged: (String) -> Unit = {},
    onWallHeightChanged: (String) -> Unit = {},
    onRollLengthChanged: (String) -> Unit = {},
    onRollWidthChanged: (String) -> Unit = {},
    onConnectionHeightChanged: (String) -> Unit = {},
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (name: String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    isValidateQuanityEnabled: Boolean = false,
    onValidateQuantityClick: (quantity: Int) -> Unit = { _ -> }
) {
    // The message is resolved here, in composable scope, because stringResource cannot be called
    // inside the derivedStateOf blocks that use it.
    val emptyErrorMessage = stringResource(id = HR.string.calculator_field_empty_error)

    // Reset is enabled whenever the current state is not equal to a freshly built default state;
    // because the remember is keyed on the state, the comparison is redone for each new state
    // instance.
    val isResetEnabled = remember(state) {
        derivedStateOf {
            state != CalculatorWallpaperState()
        }
    }

    // Three outcomes: a null height gives NotChecked, a blank string such as "" or "  " gives
    // Invalid with the empty-field message, and anything else, even "abc", gives Valid. Only
    // blankness is checked here, not whether the text is a number.
    val wallHeightValidation = remember(state.wallHeight) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    when {
                        state.wallHeight == null -> ValidationInfo.ValidationState.NotChecked
                        state.wallHeight.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    emptyErrorMessage
                )
            )
        }
    }

    // Same null, blank and otherwise rule as the height check, keyed on the wall length so it is
    // rebuilt only when that value changes.
    val wallLengthValidation =
        remember(state.wallLength) {
            derivedStateOf {
                listOf(
                    ValidationInfo(
                        when {
                            state.wallLength == null -> ValidationInfo.ValidationState.NotChecked
                            state.wallLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        },
                        emptyErrorMessage
                    )
                )
            }
        }
    // Same rule applied to the roll length.
    val rollLengthValidation =
        remember(state.rollLength) {
            derivedStateOf {
                listOf(
                    ValidationInfo(
                        when {
                            state.rollLength == null -> ValidationInfo.ValidationState.NotChecked
                            state.rollLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        },
                        emptyErrorMessage
                    )
                )
            }
        }

    // Same rule applied to the roll width. The connection height gets no validation and has no
    // effect on whether the calculate button is enabled.
    val rollWidthValidation =
        remember(state.rollWidth) {
            derivedStateOf {
                listOf(
                    ValidationInfo(
                        when {
                            state.rollWidth == null -> ValidationInfo.ValidationState.NotChecked
                            state.rollWidth.isBlank() -> ValidationInfo.ValidationState.Invalid
                            else -> ValidationInfo.ValidationState.Valid
                        },
                        emptyErrorMessage
                    )
                )
            }
        }
    // Calculate is enabled only when every entry in all four validation lists reports isValid. The
    // remember keys are the State holders themselves, and reading value inside derivedStateOf
    // makes the result follow changes in any of the four checks.
    val enableSubmitButton =
        remember(
            wallHeightValidation,
            wallLengthValidation,
            rollLengthValidation,
            rollWidthValidation
        ) {
            derivedStateOf {
                listOf(
                    wallHeightValidation,
                    wallLengthValidation,
                    rollLengthValidation,
                    rollWidthValidation
                ).all {
                    it.value.all { it.validationState.isValid }
                }
            }
        }
    // Despite its name, this is the scroll state of the LazyColumn below, shared by the effect and
    // the reset handler.
    val lazyGridState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Index 7 is the results item: the title, wall inputs, title, wallpaper inputs, divider, hint
    // and bottom actions take items 0 to 6. Adding or removing an item before the results means
    // changing this number. The effect restarts each time results change and scrolls only when
    // they are non-null.
    LaunchedEffect(key1 = state.results) {
        if (state.results.isNotNull()) {
            lazyGridState.animateScrollToItem(7)
        }
    }
    // The title is the string resource, followed by " - " and the calculation name when a name is
    // set. For example, the name "Bedroom" gives "<title> - Bedroom".
    BaseScaffold(buildString {
        append(stringResource(id = HR.string.title_calculator_carpet))
        if (state.name.isNotNull()) {
            append(" - ${state.name}")
        }
    }, onBackClick = onBackClick) { contentPadding ->
        LazyColumn(
            modifier = Modifier.padding(contentPadding),
            state = lazyGridState,
            contentPadding = PaddingValues(vertical = SpacingScale.dp16, horizontal = 0.dp),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32)
        ) {
            item {
                Text(
                    modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                    text = stringResource(id = HR.string.wall_dimensions_title)
                )
            }
            item {
                // Receives the current wall values, their change callbacks and the current
                // validation lists, so errors appear as soon as a value turns blank.
                WallDimensionsInputs(
                    modifier = Modifier.padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    wallLength = state.wallLength,
                    wallHeight = state.wallHeight,
                    onWallLengthChanged = onWallLengthChanged,
                    onWallHeightChanged = onWallHeightChanged,
                    wallHeightValidations = wallHeightValidation.value,
                    wallLengthValidations = wallLengthValidation.value
                )
            }
            item {
                Text(
                    modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                    text = stringResource(id = HR.string.wallpaper_characteristics_title)
                )
            }
            item {
                // The connection height is passed through without any validations, which matches
                // its absence from the submit check.
                WallpaperCharacteristicsInputs(
                    modifier = Modifier.padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    rollLength = state.rollLength,
                    rollWidth = state.rollWidth,
                    connectionHeight = state.connectionHeight,
                    onRollLengthChanged = onRollLengthChanged,
                    onRollWidthChanged = onRollWidthChanged,
                    onConnectionHeightChanged = onConnectionHeightChanged,
                    rollLengthValidations = rollLengthValidation.value,
                    rollWidthValidations = rollWidthValidation.value
                )
            }
            item {
                Divider(color = ColorPalettes.neutralPalette().dividerColor())
            }
            item {
                Text(
                    modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                    text = stringResource(id = HR.string.wallpaper_calculation_hint)
                )
            }
            // Reset first calls the caller's handler and then scrolls back to item 0. The scroll
            // is a suspend call, so it runs in the scope from rememberCoroutineScope, which is
            // tied to this composition.
            item {
                CalculatorBottomActions(
                    modifier = Modifier.padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    isCalculateEnabled = enableSubmitButton.value,
                    isResetEnabled = isResetEnabled.value,
                    onCalculateClick = onCalculateClick,
                    onReset = {
                        onReset()

                        coroutineScope.launch {
                            lazyGridState.animateScrollToItem(0)
                        }
                    }
                )
            }
            // The results item exists only while results are non-null; when it appears, the effect
            // above scrolls to it.
            if (state.results != null) {
                item {
                    Column(
                        modifier = Modifier.animateItemPlacement(),
                        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Divider(color = ColorPalettes.neutralPalette().dividerColor())
                        // A missing count is shown as an empty string rather than hiding its row.
                        // The rolls-needed row is the only one with the highlighted style.
                        val numberOfBandPerRoll = state.results.numberOfBandPerRoll
                        val numberOfBand = state.results.numberOfBand
                        val numberOfRoll = state.results.numberOfRoll
                        CalculatorResult(
                            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                            items = listOf(
                                ResultItem(
                                    label = stringResource(id = HR.string.calculator_wallpaper_bands_per_roll),
                                    value = numberOfBandPerRoll?.formatNumber() ?: "",
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(id = HR.string.total_band),
                                    value = numberOfBand?.formatNumber() ?: "",
                                    style = ResultItemStyle.Regular
                                ),
                                ResultItem(
                                    label = stringResource(id = HR.string.roll2_needed),
                                    value = numberOfRoll?.formatNumber() ?: "",
                                    style = ResultItemStyle.Highlighted
                                )
                            ),
                            onSaveClick = onSaveClick,
                            isValidateQuanityEnabled = isValidateQuanityEnabled,
                            onValidateQuantityClick = {
                                state.results.numberOfRoll?.let {
                                    // The roll count goes to the caller as an Int through toInt.
                                    // Nothing is called when numberOfRoll is null.
                                    onValidateQuantityClick.invoke(it.toInt())
                                }
                            }
                        ) {
                            Text(text = stringResource(id = HR.string.calculator_result_disclaimer))
                        }
                    }
                }
            }
        }
        // The dialog is placed in the scaffold content after the list, so it appears only while
        // the state flag is set. It starts with the current name, passes the entered name to
        // onSave, and cancelling calls onDismissDialog.
        if (state.shouldDisplayDialog) {
            CalculationNamingDialog(
                value = state.name,
                onSave = onSave,
                onCancel = onDismissDialog
            )
        }
    }
}

/**
 * Previews the screen in light and dark mode with a default-constructed state and all callbacks
 * left at their no-op defaults.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun CalculatorWallpaperGraphPreview() =
    LMTheme {
        CalculatorWallpaperGraph(state = CalculatorWallpaperState())
    }
