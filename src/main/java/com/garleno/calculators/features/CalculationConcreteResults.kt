/*
 * Holds the cement, water, sand and gravel amounts produced by
 * CalculationConcreteParams.calculate.
 */
package com.garleno.calculators.features

data class CalculationConcreteResults(
    val cement: Double,
    val water: Double,
    val sand: Double,
    val gravel: Double
) : CalculationResults()
