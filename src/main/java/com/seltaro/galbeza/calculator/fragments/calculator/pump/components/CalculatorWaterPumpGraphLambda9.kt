package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

/**
 * No-argument function that returns immediately and changes nothing.
 */
internal object CalculatorWaterPumpGraphLambda9 : Function0<Unit> {
    override fun invoke() {
    }
}
