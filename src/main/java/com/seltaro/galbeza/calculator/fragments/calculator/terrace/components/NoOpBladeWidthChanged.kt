/*
 * Shared String callback whose expression body returns Unit and ignores the input.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

internal object NoOpBladeWidthChanged : (String) -> Unit {
    override fun invoke(it: String)      = Unit
}
