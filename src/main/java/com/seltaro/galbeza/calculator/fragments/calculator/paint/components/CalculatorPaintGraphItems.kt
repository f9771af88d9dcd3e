/*
 * Builds the paint calculator screen as a function over a LazyListScope: each call adds a fixed
 * sequence of list items in screen order. The inputs, actions and result blocks are delegated to
 * section content objects, each handed only the slice of state, validation `State` and callbacks
 * it needs. The class keeps no state of its own, so everything rendered comes from the constructor
 * values at the time of the call. The last item reads `state.results`, rounds and formats its
 * values, and decides whether the can count and the quantity-validation action appear.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.utils.round
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorSubtitle
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorTitle
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintState
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import kotlinx.coroutines.CoroutineScope
import resources.R

// Content of the paint calculator's lazy column: inputs, actions and the computed result.
internal class CalculatorPaintGraphItems(
    private val state: CalculatorPaintState,
    private val onWallLengthChanged: (String) -> Unit,
    private val onWallHeightChanged: (String) -> Unit,
    private val wallLengthValidations: State<List<ValidationInfo>>,
    private val wallHeightValidations: State<List<ValidationInfo>>,
    private val onWindowCountChanged: (Int) -> Unit,
    private val onDoorCountChanged: (Int) -> Unit,
    private val onLayerCountChanged: (Int) -> Unit,
    private val onSupportTypeClick: () -> Unit,
    private val onPaintYieldChanged: (String) -> Unit,
    private val paintYieldValidations: State<List<ValidationInfo>>,
    private val submitEnabled: State<Boolean>,
    private val resetEnabled: State<Boolean>,
    private val onCalculateClick: () -> Unit,
    private val onReset: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val isValidateQuanityEnabled: Boolean,
    private val onSaveClick: () -> Unit,
    private val onValidateQuantityClick: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is required by `animateItemPlacement` on the result block, which is experimental
     * in Compose foundation.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Running the body against the given scope makes each `item` call append to that list, in
        // the order written here.
        with(scope) {
            item {
                Column {
                    CalculatorTitle(stringResource(R.string.calculator_paint_title))
                    CalculatorSubtitle(stringResource(R.string.calculator_paint_subtitle))
                }
            }
            // Section content is built inside the item lambda, so it is constructed again whenever
            // that item recomposes, then drawn through its own `invoke`.
            item {
                with(PaintRoomDimensionsItemContent(
                    state = state,
                    onWallLengthChanged = onWallLengthChanged,
                    onWallHeightChanged = onWallHeightChanged,
                    wallLengthValidations = wallLengthValidations,
                    wallHeightValidations = wallHeightValidations
                )) { invoke() }
            }
            // Dividers are separate items rather than part of the sections, so each one keeps its
            // own slot in the list order.
            item {
                Divider(color = ColorPalettes.neutralPalette().divider())
            }
            item {
                with(PaintRoomConfigurationItemContent(
                    state = state,
                    onWindowCountChanged = onWindowCountChanged,
                    onDoorCountChanged = onDoorCountChanged,
                    onLayerCountChanged = onLayerCountChanged,
                    onSupportTypeClick = onSupportTypeClick
                )) { invoke() }
            }
            item {
                Divider(color = ColorPalettes.neutralPalette().divider())
            }
            item {
                with(PaintCharacteristicsItemContent(
                    state = state,
                    onPaintYieldChanged = onPaintYieldChanged,
                    paintYieldValidations = paintYieldValidations
                )) { invoke() }
            }
            item {
                Column {
                    CalculatorTitle(stringResource(R.string.calculator_paint_results_title))
                    CalculatorSubtitle(stringResource(R.string.calculator_paint_results_subtitle))
                }
            }
            item {
                Divider(color = ColorPalettes.neutralPalette().divider())
            }
            // The coroutine scope and list state are passed only to the actions section, which is
            // the only consumer of them in this list.
            item {
                with(ActionsItemContent(
                    submitEnabled = submitEnabled,
                    resetEnabled = resetEnabled,
                    onCalculateClick = onCalculateClick,
                    onReset = onReset,
                    coroutineScope = coroutineScope,
                    lazyListState = lazyListState
                )) { invoke() }
            }
            // The item is always added, even when it draws nothing, so the number of items in the
            // list does not change between the empty and calculated states.
            item {
                if (state.results != null) {
                    // The liters value is rounded once and reused, so the shown number and the
                    // plural form are chosen from the same figure. The plural uses its integer
                    // part, so a rounded 2.5 selects the quantity 2.
                    val roundedLiters: Double = state.results.numberOfLiters.round(1)
                    // The cans row and the validate action share one gate: the feature flag must
                    // be on and a can count must exist. If either fails, the row and the action
                    // are both hidden.
                    val canValidateQuantity: Boolean =
                        isValidateQuanityEnabled && state.results.numberOfCans.isNotNull()
                    // The rows are added in display order: area, liters, then cans when allowed.
                    // The read-only result of `buildList` is copied into a mutable list for
                    // `CalculatorResult`.
                    val items: MutableList<ResultItem> = buildList<ResultItem> {
                        ResultItem(
                            label = stringResource(R.string.paint_result_area_label),
                            value = state.results.area.round(1).formatNumber() + " " +
                                stringResource(R.string.unit_square_meters),
                            style = ResultItemStyle.Regular
                        ).let { this.add(element = it) }
                        ResultItem(
                            label = stringResource(R.string.paint_result_liters_label),
                            value = "${roundedLiters.formatNumber()} ${pluralStringResource(
                                R.plurals.unit_liters,
                                roundedLiters.toInt()
                            )}",
                            style = ResultItemStyle.Regular
                        ).let { this.add(element = it) }
                        // Only the can count is shown with the highlighted style; the area and
                        // liters rows stay regular.
                        if (canValidateQuantity) {
                            ResultItem(
                                label = stringResource(R.string.paint_result_cans_label),
                                value = state.results.numberOfCans?.formatNumber() ?: "",
                                style = ResultItemStyle.Highlighted
                            ).let { this.add(element = it) }
                        }
                    }.toMutableList()
                    // `animateItemPlacement` animates this block when its position in the list
                    // changes.
                    Column(
                        modifier = Modifier.animateItemPlacement(),
                        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32)
                    ) {
                        Divider(color = ColorPalettes.neutralPalette().divider())
                        CalculatorResult(
                            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                            items = items,
                            onSaveClick = onSaveClick,
                            isValidateQuanityEnabled = canValidateQuantity,
                            onValidateQuantityClick = {
                                val numberOfCans = state.results.numberOfCans
                                if (numberOfCans != null) {
                                    // The count reaches the callback as an `Int` after `toInt()`.
                                    onValidateQuantityClick(numberOfCans.toInt())
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
