/*
 * Function1 singleton that takes a String value and discards it without effect.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

internal object NoOpHeightChanged : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
