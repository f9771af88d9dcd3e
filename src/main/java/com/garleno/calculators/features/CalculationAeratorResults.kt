/*
 * Carries the room volume, suitableAch value and air flow rate as one result.
 */
package com.garleno.calculators.features

data class CalculationAeratorResults(
    val roomVolume: Double,
    val suitableAch: Double,
    val airFlowRate: Double
) : CalculationResults()
