package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

/**
 * Takes no arguments and does nothing when invoked here.
 */
internal object CalculatorWaterPumpGraphLambda7 : Function0<Unit> {
    override fun invoke() {
    }
}
