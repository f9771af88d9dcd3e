/*
 * Carries the computed heater power as a whole number, already rounded up.
 */
package com.garleno.calculators.features

data class CalculationHeaterResults(
    val power: Int
) : CalculationResults()
