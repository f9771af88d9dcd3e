/*
 * Draws the wire mesh calculator screen from one state object and passes every edit and button
 * press to callbacks supplied by the caller, without changing any state itself. A validation list
 * is derived for each of the four text inputs, and together they decide whether Calculate is
 * enabled. Reset is enabled whenever the state differs from a default-constructed one. The screen
 * is a LazyColumn of fixed items, with a results block added at the end only while results exist,
 * and an effect scrolls to that block whenever the results change. A naming dialog is drawn over
 * the scaffold while the state asks for it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorBottomActions
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.CalculatorWireMeshState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import kotlinx.coroutines.launch

/**
 * Every callback defaults to a no-op, so a preview can pass just a state. Text fields report their
 * raw String and the two segment selectors report an Int. Whatever state the caller sends back is
 * drawn on the next recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CalculatorWireMeshGraph(
    state: CalculatorWireMeshState,
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSave: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onLengthToGrillChanged: (String) -> Unit = {},
    onNumberSegmentsChanged: (Int) -> Unit = {},
    onGreaterNumberOfSegmentsChanged: (Int) -> Unit = {},
    onRollLengthChanged: (String) -> Unit = {},
    onRollHeightChanged: (String) -> Unit = {},
    onRollLengthOfTensionChanged: (String) -> Unit = {},
) {
    // One message is attached to every validation entry below, whatever its state, including Valid
    // and NotChecked entries.
    val emptyValue = stringResource(ResourceIds.emptyValueError)

    // Keyed on the state instance, so a new derivedStateOf is built for each new state. Any
    // difference from the default enables reset, including a changed name, results or dialog flag,
    // not just the inputs.
    val resetEnabled by remember(state) { derivedStateOf { state != CalculatorWireMeshState() } }

    // A null field counts as untouched and maps to NotChecked, so a fresh form starts without
    // errors. Blank text, for example "" or "  ", is Invalid, and any other text is Valid. Keying
    // on the field rebuilds the list only when this value changes.
    val lengthToGrillValidations = remember(state.lengthToGrill) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.lengthToGrill == null -> ValidationInfo.ValidationState.NotChecked
                        // The null check above smart-casts the field, which is why isBlank needs
                        // no safe call here.
                        state.lengthToGrill.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue,
                ),
            )
        }
    }
    // Same rule as the length to grill check: null is NotChecked, blank is Invalid, anything else
    // is Valid.
    val rollLengthValidations = remember(state.rollLength) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.rollLength == null -> ValidationInfo.ValidationState.NotChecked
                        state.rollLength.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue,
                ),
            )
        }
    }
    // Same null, blank and valid rule, applied to roll height.
    val rollHeightValidations = remember(state.rollHeight) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.rollHeight == null -> ValidationInfo.ValidationState.NotChecked
                        state.rollHeight.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue,
                ),
            )
        }
    }
    // Same null, blank and valid rule, applied to the roll tension length.
    val rollLengthOfTensionValidations = remember(state.rollLengthOfTension) {
        derivedStateOf {
            listOf(
                ValidationInfo(
                    validationState = when {
                        state.rollLengthOfTension == null -> ValidationInfo.ValidationState.NotChecked
                        state.rollLengthOfTension.isBlank() -> ValidationInfo.ValidationState.Invalid
                        else -> ValidationInfo.ValidationState.Valid
                    },
                    message = emptyValue,
                ),
            )
        }
    }
    // Keyed on the four State holders, which are replaced only when their own field changes, so
    // this is rebuilt just as often as they are. Whether a null (NotChecked) field allows
    // calculation depends on how isValid treats NotChecked.
    val submitEnabled by remember(
        lengthToGrillValidations,
        rollLengthValidations,
        rollHeightValidations,
        rollLengthOfTensionValidations,
    ) {
        derivedStateOf {
            // The && chain stops at the first field whose list has an entry that is not valid.
            lengthToGrillValidations.value.all { it.validationState.isValid } &&
                rollLengthValidations.value.all { it.validationState.isValid } &&
                rollHeightValidations.value.all { it.validationState.isValid } &&
                rollLengthOfTensionValidations.value.all { it.validationState.isValid }
        }
    }

    // This one list state is used both by the scroll to results and by the scroll back to the top
    // on reset.
    val lazyListState = rememberLazyListState()
    // A scope is needed because the reset lambda is not a suspend context, so the scroll animation
    // has to be launched in it.
    val coroutineScope = rememberCoroutineScope()

    // Scroll down to the results item once results are available
    LaunchedEffect(key1 = state.results) {
        // The effect also runs on first composition, and does nothing while results are absent.
        // Index 7 is the results item: header 0, land inputs 1, divider 2, characteristic inputs
        // 3, hint 4, divider 5, bottom actions 6, results 7. Adding or removing an item above it
        // shifts this index.
        if (state.results.isNotNull()) {
            lazyListState.animateScrollToItem(7)
        }
    }

    // The name is appended only when it is present. A name of "Garden" gives "<title> - Garden",
    // and with no name orEmpty adds nothing, so only the title shows.
    BaseScaffold(
        title =
            """${stringResource(ResourceIds.wireMeshTitle)}${state.name.takeIf { it.isNotNull() }?.let { " - $it" }.orEmpty()}""",
        onBackClick = onBackClick,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = SpacingScale.dp16),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
        ) {
            // Item 0, the target of the scroll back to the top after a reset.
            item {
                CalculatorHeaderWithHint(
                    hintTitle = stringResource(ResourceIds.wireMeshHintTitle),
                    hintText = stringResource(ResourceIds.wireMeshHintText),
                )
            }

            // The length to grill field gets validations, while the two segment selectors get only
            // their values and Int callbacks.
            item {
                WireMeshLandDimensionInputs(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    lengthToGrill = state.lengthToGrill,
                    onLengthToGrillChanged = onLengthToGrillChanged,
                    lengthToGrillValidations = lengthToGrillValidations.value,
                    numberSegments = state.numberSegments,
                    onNumberSegmentsChanged = onNumberSegmentsChanged,
                    greaterNumberOfSegments = state.greaterNumberOfSegments,
                    onGreaterNumberOfSegmentsChanged = onGreaterNumberOfSegmentsChanged,
                )
            }

            item {
                Divider(color = ColorPalettes.neutralPalette.divider)
            }

            // All three roll fields are passed with their own validation lists, unwrapped from the
            // derived State with .value.
            item {
                WireMeshCharacteristicInputs(
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    rollLength = state.rollLength,
                    onRollLengthChanged = onRollLengthChanged,
                    rollLengthValidations = rollLengthValidations.value,
                    rollHeight = state.rollHeight,
                    onRollHeightChanged = onRollHeightChanged,
                    rollHeightValidations = rollHeightValidations.value,
                    rollLengthOfTension = state.rollLengthOfTension,
                    onRollLengthOfTensionChanged = onRollLengthOfTensionChanged,
                    rollLengthOfTensionValidations = rollLengthOfTensionValidations.value,
                )
            }

            // Item 4 of the fixed items counted for the results scroll index.
            item {
                CalculatorCharacteristicsHint(
                    shortTitle = stringResource(ResourceIds.characteristicsShortTitle),
                    longTitle = stringResource(ResourceIds.characteristicsLongTitle),
                    hint = stringResource(ResourceIds.characteristicsHint),
                )
            }

            item {
                Divider(color = ColorPalettes.neutralPalette.divider)
            }

            // Item 6. The reset handler first runs the caller's reset and then launches a scroll
            // back to item 0, so the view returns to the header.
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
                )
            }

            // results is checked directly here, and that smart cast lets the block below read
            // state.results without safe calls.
            if (state.results != null) {
                item {
                    // The divider and the results are wrapped in one Column so they are added and
                    // removed as a single list item, keeping the results at index 7.
                    Column(
                        modifier = Modifier.animateItemPlacement(),
                        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Divider(color = ColorPalettes.neutralPalette.divider)

                        // Each of the eight counts is formatted with formatNumber and uses Regular
                        // style, and the order of this list is the order they are shown. The save
                        // button here only reports the click, and opening the dialog is left to
                        // the caller through the state.
                        CalculatorResult(
                            modifier =
                                Modifier
                                    .padding(horizontal = SpacingScale.dp16),
                            items =
                                listOf(
                                    ResultItem(
                                        label = stringResource(ResourceIds.rollsCountLabel),
                                        value = state.results.rollsCount.formatNumber(),
                                        style = ResultItemStyle.Regular,
                                    ),
                                    ResultItem(
                                        label = stringResource(ResourceIds.stakesCountLabel),
                                        value = state.results.stakesCount.formatNumber(),
                                        style = ResultItemStyle.Regular,
                                    ),
                                    ResultItem(
                                        label = stringResource(ResourceIds.strengthLegsCountLabel),
                                        value = state.results.strengthLegsCount.formatNumber(),
                                        style = ResultItemStyle.Regular,
                                    ),
                                    ResultItem(
                                        label = stringResource(ResourceIds.tensionBarsCountLabel),
                                        value = state.results.tensionBarsCount.formatNumber(),
                                        style = ResultItemStyle.Regular,
                                    ),
                                    ResultItem(
                                        label = stringResource(ResourceIds.tensionersCountLabel),
                                        value = state.results.tensionersCount.formatNumber(),
                                        style = ResultItemStyle.Regular,
                                    ),
                                    ResultItem(
                                        label = stringResource(ResourceIds.tensionWireRollsCountLabel),
                                        value = state.results.tensionWireRollsCount.formatNumber(),
                                        style = ResultItemStyle.Regular,
                                    ),
                                    ResultItem(
                                        label = stringResource(ResourceIds.staplesCountLabel),
                                        value = state.results.staplesCount.formatNumber(),
                                        style = ResultItemStyle.Regular,
                                    ),
                                    ResultItem(
                                        label = stringResource(ResourceIds.tensionWiresCountLabel),
                                        value = state.results.tensionWiresCount.formatNumber(),
                                        style = ResultItemStyle.Regular,
                                    ),
                                ),
                            onSaveClick = onSaveClick,
                        )
                    }
                }
            }
        }
    }

    // The dialog is drawn outside the scaffold for as long as the flag stays true. This function
    // never clears the flag, so onSave and onDismissDialog must lead the caller to send a state
    // with it turned off.
    if (state.shouldDisplaySaveDialog) {
        CalculationNamingDialog(
            value = state.name,
            onSave = onSave,
            onCancel = onDismissDialog,
        )
    }
}

/**
 * Renders the screen with a default-constructed state and all callbacks left as no-ops.
 */
@PreviewComponent
@Composable
private fun CalculatorWireMeshGraphPreview() {
    CalculatorWireMeshGraph(CalculatorWireMeshState())
}
