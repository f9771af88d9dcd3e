package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

/**
 * Callback por defecto sin parámetros; no hace nada.
 */
internal object NoOpSaveClick : () -> Unit {
    /**
     * Returns immediately and is a shared singleton, so using it allocates nothing.
     */
    override fun invoke() {}
}
