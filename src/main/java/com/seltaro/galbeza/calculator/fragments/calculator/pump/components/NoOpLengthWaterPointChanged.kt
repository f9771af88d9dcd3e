/*
 * Singleton String callback: every value passed in is simply dropped.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

internal object NoOpLengthWaterPointChanged : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
