/*
 * Draws the calculator's bottom action row as one lazy-list item. The enabled flags and the
 * calculate callback pass straight through, while reset is wrapped so the list jumps back to its
 * top after the caller's reset logic runs.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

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
 * Renders action buttons and handles reset scroll behavior.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ActionsItemContent(
    item: LazyItemScope,
    submitEnabled: State<Boolean>,
    resetEnabled: State<Boolean>,
    onCalculateClick: () -> Unit,
    onReset: () -> Unit,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
) {
    with(item) {
        // Reading .value here subscribes this composable to both flags, so the buttons recompose
        // when either enablement changes.
        CalculatorBottomActions(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            isCalculateEnabled = submitEnabled.value,
            isResetEnabled = resetEnabled.value,
            onCalculateClick = onCalculateClick,
            onReset = {
                onReset()
                coroutineScope.launch {
                    // scrollToItem suspends, so it runs in the given scope only after onReset has
                    // returned, and it jumps to index 0 without animation.
                    lazyListState.scrollToItem(0)
                }
            },
        )
    }
}
