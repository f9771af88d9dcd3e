/*
 * Holds the cement, sand and water amounts computed from the mortar parameters.
 */
package com.garleno.calculators.features

data class CalculationMortarResults(
  val cement: Double,
  val sand: Double,
  val water: Double,
) : CalculationResults()
