/*
 * Carries the outputs of a terrace calculation as nullable values, usable wherever a
 * CalculationResults is expected.
 */
package com.garleno.calculators.features

data class CalculationTerraceResults(
    val terraceArea: Double?,
    val bladeCount: Int?,
    val clipCount: Int?,
    val joistCount: Int?,
    val screwCount: Int?,
    val geotextileRollCount: Int?,
    val materialType: MaterialType?
) : CalculationResults()
