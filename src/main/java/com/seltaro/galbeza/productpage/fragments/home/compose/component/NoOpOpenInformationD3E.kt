package com.seltaro.galbeza.productpage.fragments.home.compose.component

/**
 * Represents a lambda function with a `()` signature, returning [Unit].
 */
internal object NoOpOpenInformationD3E : Function0<Unit> {
    /**
     * Does nothing and returns Unit; one instance is shared by all callers.
     */
    override fun invoke() = Unit
}
