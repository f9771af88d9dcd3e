package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

/**
 * Callback por defecto sin parámetros; no hace nada.
 */
internal object NoOpDismissDialog : () -> Unit {
    /**
     * Invoking this has no side effects, so the singleton is reusable anywhere.
     */
    override fun invoke() {}
}
