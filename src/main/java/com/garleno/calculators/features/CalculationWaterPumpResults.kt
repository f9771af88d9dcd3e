/*
 * Holds the flow and pressure that the water pump calculation returns.
 */
package com.garleno.calculators.features

data class CalculationWaterPumpResults(
    val flow: Double,
    val pressure: Double
) : CalculationResults()
