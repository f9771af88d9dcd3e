/*
 * Renders the calculate and reset buttons as one lazy list item, reading both enabled flags from
 * Compose State during composition so the buttons recompose when either flag changes. Calculate
 * clicks go straight to the supplied callback. Reset first runs the supplied reset callback and
 * then launches a scroll of the list back to its first item on the given coroutine scope.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorBottomActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * # BOUTONS CALCULER ET RETOUR AU DÉBUT
 */
internal class ActionsItemContent(
    private val submitEnabled: State<Boolean>,
    private val resetEnabled: State<Boolean>,
    private val onCalculateClick: () -> Unit,
    private val onReset: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
) {
    /**
     * invoke extends LazyItemScope, so it can only be called inside a lazy list item block, which
     * is what gives access to animateItemPlacement; the opt-in covers that experimental modifier.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        CalculatorBottomActions(
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .animateItemPlacement(),
            isCalculateEnabled = submitEnabled.value,
            isResetEnabled = resetEnabled.value,
            onCalculateClick = onCalculateClick,
            onReset = {
                // Auto-scroll en haut de la liste des inputs
                onReset()
                coroutineScope.launch {
                    // animateScrollToItem suspends until the animation ends, so it runs in a
                    // launched coroutine instead of blocking the click handler, and it starts only
                    // after onReset has already returned.
                    lazyListState.animateScrollToItem(0)
                }
            },
        )
    }
}
