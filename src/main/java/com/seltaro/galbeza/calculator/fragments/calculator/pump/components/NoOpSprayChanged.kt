/*
 * Shared Function1 over String that ignores whatever text it receives.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

internal object NoOpSprayChanged : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
