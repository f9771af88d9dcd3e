package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

/**
 * Callback por defecto para cambios de texto; no hace nada.
 */
internal object NoOpWaterSupplyChanged : (String) -> Unit {
    /**
     * Discards the text, so a field wired to this callback keeps no changes.
     */
    override fun invoke(it: String) {}
}
