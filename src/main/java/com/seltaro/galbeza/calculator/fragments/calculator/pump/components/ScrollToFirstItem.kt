/*
 * Scrolls the list to index 0 with animation.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.lazy.LazyListState

/**
 * Desplaza la lista al primer elemento.
 */
internal class ScrollToFirstItem(
    private val lazyListState: LazyListState,
) {
    suspend fun invokeSuspend() {
        // This suspends until the animation ends, so it needs a coroutine.
        lazyListState.animateScrollToItem(0)
    }
}
