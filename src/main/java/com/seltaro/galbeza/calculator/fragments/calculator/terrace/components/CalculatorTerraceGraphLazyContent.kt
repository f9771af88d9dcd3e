/*
 * Builds the terrace calculator's lazy list by acting as a function over a LazyListScope. It adds,
 * in a fixed order, four pairs of items: a fixed item from
 * ComposableSingletonsCalculatorTerraceGraphKt, then an input or action section. The sections
 * cover terrace dimensions, blade characteristics, joist length and the actions. A results item is
 * added last when state.results is present. Validation lists and enabled flags come in as Compose
 * State holders, and user edits and clicks go back out through the stored callbacks.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceState
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly wherever a lazy list
 * content lambda is expected.
 */
internal class CalculatorTerraceGraphLazyContent(
    private val state: CalculatorTerraceState,
    private val terraceLengthValidations: State<List<ValidationInfo>>,
    private val terraceWidthValidations: State<List<ValidationInfo>>,
    private val onTerraceLengthChanged: (String) -> Unit,
    private val onTerraceWidthChanged: (String) -> Unit,
    private val bladeWidthValidations: State<List<ValidationInfo>>,
    private val bladeLengthValidations: State<List<ValidationInfo>>,
    private val onBladeLengthChanged: (String) -> Unit,
    private val onBladeWidthChanged: (String) -> Unit,
    private val onMaterialClick: () -> Unit,
    private val joistLengthValidations: State<List<ValidationInfo>>,
    private val onJoistLengthChanged: (String) -> Unit,
    private val submitEnabled: State<Boolean>,
    private val resetEnabled: State<Boolean>,
    private val onCalculateClick: () -> Unit,
    private val onReset: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onSaveClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * with(scope) makes every item call below register on the given scope, so list order follows
     * the order of these calls.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        item(content = ComposableSingletonsCalculatorTerraceGraphKt.`lambda-1`)
        item {
            // this is the item's LazyItemScope, passed first so the section can use item-scoped
            // layout.
            TerraceDimensionsItemContent(
                this,
                state,
                terraceLengthValidations,
                terraceWidthValidations,
                onTerraceLengthChanged,
                onTerraceWidthChanged,
            )
        }
        item(content = ComposableSingletonsCalculatorTerraceGraphKt.`lambda-2`)
        item {
            TerraceBladeCharacteristicsItemContent(
                this,
                state,
                bladeWidthValidations,
                bladeLengthValidations,
                onBladeLengthChanged,
                onBladeWidthChanged,
                onMaterialClick,
            )
        }
        item(content = ComposableSingletonsCalculatorTerraceGraphKt.`lambda-3`)
        item {
            TerraceJoistItemContent(
                this,
                state,
                joistLengthValidations,
                onJoistLengthChanged,
            )
        }
        item(content = ComposableSingletonsCalculatorTerraceGraphKt.`lambda-4`)
        item {
            // Only this section receives the coroutine scope and list state, together with the
            // submit and reset enabled flags.
            ActionsItemContent(
                this,
                submitEnabled,
                resetEnabled,
                onCalculateClick,
                onReset,
                coroutineScope,
                lazyListState,
            )
        }
        // The results block only appears once a calculation has produced results.
        if (state.results.isNotNull()) {
            // A new results item is built each time this item composes, and run calls its
            // LazyItemScope extension Content inside this item's scope.
            item { CalculatorTerraceGraphResultsItem(state, onSaveClick).run { Content() } }
        }
    }
}
