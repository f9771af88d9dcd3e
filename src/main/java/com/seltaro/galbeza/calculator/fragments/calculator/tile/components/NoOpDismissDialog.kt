package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

/**
 * Callback par défaut, sans effet.
 */
internal object NoOpDismissDialog : () -> Unit {
    /**
     * Has no side effect, so it can fill any required () -> Unit parameter.
     */
    override fun invoke() = Unit
}
