/*
 * Singleton (String) -> Unit that drops each value it is given.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

internal object NoOpTerraceLengthChanged : (String) -> Unit {
    override fun invoke(it: String)      = Unit
}
