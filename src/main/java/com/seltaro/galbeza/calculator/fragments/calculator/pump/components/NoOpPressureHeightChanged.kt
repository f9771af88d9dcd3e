/*
 * Accepts any String through Function1 and does nothing with it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

internal object NoOpPressureHeightChanged : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
