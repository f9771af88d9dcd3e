/*
 * Renders the calculate and reset actions as one lazy-list item, reading both enabled flags from
 * Compose state during composition and wrapping the reset callback so the shared list state is
 * scrolled afterwards. The caller must supply a coroutine scope that outlives the click, because
 * the scroll is a suspending call.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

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

internal class ActionsItemContent(
    private val submitEnabled: State<Boolean>,
    private val resetEnabled: State<Boolean>,
    private val onCalculateClick: () -> Unit,
    private val onReset: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.invoke() {
        CalculatorBottomActions(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            isCalculateEnabled = submitEnabled.value,
            isResetEnabled = resetEnabled.value,
            onCalculateClick = onCalculateClick,
            onReset = {
                onReset()
                // Bring the list back to its first item after a reset
                coroutineScope.launch {
                    // animateScrollToItem suspends, so it runs in the supplied scope rather than
                    // directly in the click lambda; it is launched only after onReset has
                    // returned.
                    lazyListState.animateScrollToItem(0)
                }
            },
        )
    }
}
