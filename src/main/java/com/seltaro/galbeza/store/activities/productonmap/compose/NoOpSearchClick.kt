package com.seltaro.galbeza.store.activities.productonmap.compose

/** Callback that does nothing. */
internal object NoOpSearchClick : () -> Unit {
    /**
     * Returns Unit with no side effects, so repeated calls change nothing.
     */
    override fun invoke() = Unit
}
