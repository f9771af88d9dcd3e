/*
 * Shared no-argument callback whose expression body yields Unit, so a call does nothing.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

internal object NoOpReset : () -> Unit {
    override fun invoke()      = Unit
}
