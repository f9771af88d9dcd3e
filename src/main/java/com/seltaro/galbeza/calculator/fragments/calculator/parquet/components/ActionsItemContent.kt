/*
 * Renders the calculator's bottom action row as a lazy-list item. It reads the enabled flags from
 * Compose State, so the row recomposes when they change. After a reset it scrolls the list back to
 * its first item.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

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
    fun LazyItemScope.Content() {
        CalculatorBottomActions(
            modifier = Modifier.padding(horizontal = SpacingScale.contentPadding).animateItemPlacement(),
            isCalculateEnabled = submitEnabled.value,
            isResetEnabled = resetEnabled.value,
            onCalculateClick = onCalculateClick,
            onReset = {
                onReset()
                coroutineScope.launch {
                    // scrollToItem is a suspend call, so it is launched in the supplied scope
                    // after onReset returns. It jumps to index 0 without animation.
                    lazyListState.scrollToItem(0)
                }
            }
        )
    }
}
