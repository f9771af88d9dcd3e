package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

/**
 * Callback par défaut recevant un nombre, sans effet.
 */
internal object NoOpValidateQuantityClick : (Int) -> Unit {
    /**
     * The Int argument is ignored; nothing is stored or passed on.
     */
    override fun invoke(input: Int) = Unit
}
