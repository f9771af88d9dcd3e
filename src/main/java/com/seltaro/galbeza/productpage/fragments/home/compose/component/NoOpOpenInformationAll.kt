package com.seltaro.galbeza.productpage.fragments.home.compose.component

/**
 * Represents a lambda function with a `()` signature, returning [Unit].
 */
internal object NoOpOpenInformationAll : Function0<Unit> {
    /**
     * Empty handler: invoking it has no side effect and returns Unit.
     */
    override fun invoke() = Unit
}
