package com.seltaro.galbeza.store.activities.productonmap.compose

/** Callback that does nothing. */
internal object NoOpLaunchSignIn : () -> Unit {
    /**
     * Stateless singleton, so one shared instance serves every caller without effect.
     */
    override fun invoke() = Unit
}
