package com.seltaro.galbeza.productpage.fragments.home.compose.component

/**
 * Represents a lambda function with a `()` signature, returning [Unit].
 */
internal object NoOpOpenInformationDEA : Function0<Unit> {
    /**
     * No-op callback; the object gives every caller the same instance.
     */
    override fun invoke() = Unit
}
