/*
 * Adapts a reset callback into a plain () -> Unit that also scrolls the list to its top.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.launch

/**
 * Llama a [onReset] y desplaza la lista al principio.
 */
internal class ResetAndScrollToTop(
    private val onReset: () -> Unit,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val lazyListState: LazyListState,
) : () -> Unit {
    /**
     * onReset returns before the scroll coroutine is launched.
     */
    override fun invoke() {
        onReset()
        coroutineScope.launch {
            ScrollToFirstItem(lazyListState).invokeSuspend()
        }
    }

}
