/*
 * String callback singleton with an empty body, so invoking it changes nothing.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

internal object NoOpPressureLengthBailingChanged : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
