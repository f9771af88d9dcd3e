/*
 * Builds the water pump calculator screen as a lazy list. The object is handed to a list builder,
 * which calls it with a LazyListScope. It then appends eight fixed items, or nine when results
 * exist, in this order: title, flow rate inputs, a hint, a divider, pressure inputs, a hint, a
 * divider, and actions. The last, optional item is the result block. The callbacks and State
 * holders come from the caller and are only passed on to the section objects. The list is rebuilt
 * from the current state each time it is invoked.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorTitle
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpState
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import kotlinx.coroutines.CoroutineScope
import app.calculator.di.ResourceIds

/**
 * The class implements (LazyListScope) -> Unit, so an instance can be passed wherever list content
 * is expected. The opt-in covers the experimental animateItemPlacement used in the result block.
 * Validations and the enabled flags arrive as State rather than plain values, so the composables
 * that read them update when they change.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class CalculatorWaterPumpGraphContent(
    private val state: CalculatorWaterPumpState,
    private val onWaterSupplyChanged: (String) -> Unit,
    private val onSprayChanged: (String) -> Unit,
    private val waterSupplyValidations: State<List<ValidationInfo>>,
    private val sprayValidations: State<List<ValidationInfo>>,
    private val onPressureHeightChanged: (String) -> Unit,
    private val onHeightChanged: (String) -> Unit,
    private val onPressureLengthBailingChanged: (String) -> Unit,
    private val onLengthWaterPointChanged: (String) -> Unit,
    private val pressureHeightValidations: State<List<ValidationInfo>>,
    private val heightValidations: State<List<ValidationInfo>>,
    private val pressureLengthBailingValidations: State<List<ValidationInfo>>,
    private val lengthWaterPointValidations: State<List<ValidationInfo>>,
    private val submitEnabled: State<Boolean>,
    private val resetEnabled: State<Boolean>,
    private val onCalculateClick: () -> Unit,
    private val onReset: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onSaveClick: () -> Unit
): (LazyListScope) -> Unit {

    /**
     * No item gets a key, so the lazy list tells items apart by their position. The only changing
     * entry is the result item at the end. When it is added or removed, the eight items before it
     * keep their positions.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { CalculatorTitle(title = stringResource(id = ResourceIds.pumpTitle)) }

        // The section object is built inside the item lambda and is invoked with that item's scope
        // (this), not with the list scope. The whole flow section therefore renders as a single
        // list item.
        scope.item { FlowRateItemContent(
            state, onWaterSupplyChanged, onSprayChanged,
            waterSupplyValidations, sprayValidations
        ).invoke(this) }

        // The hint sits in its own item under the section it explains. It uses the same 16 dp
        // horizontal padding that the result block uses.
        scope.item {
            Text(
                text = stringResource(id = ResourceIds.waterSupplyHint),
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                style = MaterialTheme.typography.titleSmall,
                color = ColorPalettes.neutralPalette().textColor()
            )
        }

        scope.item { Divider(thickness = 1.dp, color = ColorPalettes.neutralPalette().dividerColor()) }

        // The four change callbacks and the four validation states are passed by position. They
        // must stay in the order that PressureItemContent's constructor expects.
        scope.item { PressureItemContent(
            state, onPressureHeightChanged, onHeightChanged, onPressureLengthBailingChanged,
            onLengthWaterPointChanged, pressureHeightValidations, heightValidations,
            pressureLengthBailingValidations, lengthWaterPointValidations
        ).invoke(this) }

        scope.item {
            Text(
                text = stringResource(id = ResourceIds.pressureHint),
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                style = MaterialTheme.typography.titleSmall,
                color = ColorPalettes.neutralPalette().textColor()
            )
        }

        scope.item { Divider(thickness = 1.dp, color = ColorPalettes.neutralPalette().dividerColor()) }

        // The actions section also gets the coroutine scope and list state that belong to the
        // screen. Named arguments keep the two Boolean states and the two callbacks from being
        // swapped.
        scope.item { ActionsItemContent(
            submitEnabled = submitEnabled, resetEnabled = resetEnabled,
            onCalculateClick = onCalculateClick, onReset = onReset,
            coroutineScope = coroutineScope, lazyListState = lazyListState
        ).invoke(this) }

        // The result block only appears once a calculation has produced results
        if (state.results != null) {
            // Because of the null check above, state.results is read directly, without safe calls,
            // inside this lambda.
            scope.item {
                Column(
                    modifier = Modifier.animateItemPlacement(),
                    verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32)
                ) {
                    // This divider uses separatorColor and the default thickness, unlike the 1 dp
                    // dividerColor lines between the input sections.
                    Divider(color = ColorPalettes.neutralPalette().separatorColor())

                    CalculatorResult(
                        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                        items = listOf(
                            ResultItem(
                                label = stringResource(id = ResourceIds.flowLabel),
                                value = stringResource(id = ResourceIds.flowValue, state.results.flow.formatNumber()),
                                style = ResultItemStyle.Regular
                            ),

                            ResultItem(
                                label = stringResource(id = ResourceIds.pressureLabel),
                                value = stringResource(
                                    id = ResourceIds.pressureValue,
                                    state.results.pressure.formatNumber()
                                ),
                                style = ResultItemStyle.Regular
                            )
                    ),
                        onSaveClick = onSaveClick
                    ) { }
                }
            }
        }
    }
}
