package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

/**
 * Callback por defecto para cambios de texto; no hace nada.
 */
internal object NoOpSave : (String) -> Unit {
    /**
     * Ignores every input string, including empty ones, and records nothing.
     */
    override fun invoke(it: String) {}
}
