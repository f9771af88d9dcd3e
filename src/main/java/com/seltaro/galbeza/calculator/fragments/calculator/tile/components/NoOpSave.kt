package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

/**
 * Callback de saisie par défaut, sans effet.
 */
internal object NoOpSave : (String) -> Unit {
    /**
     * The input string is ignored; no state changes when it is called.
     */
    override fun invoke(input: String) = Unit
}
