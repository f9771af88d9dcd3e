package com.seltaro.galbeza.productpage.fragments.home.compose.component

/**
 * Represents a lambda function with a `()` signature, returning [Unit].
 */
internal object NoOpOpenInformationPMCB : Function0<Unit> {
    /**
     * Does nothing; a single shared instance serves as a placeholder callback.
     */
    override fun invoke() = Unit
}
