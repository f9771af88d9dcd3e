/*
 * Carries the paint calculation output; numberOfCans stays null when no can capacity is given.
 */
package com.garleno.calculators.features

data class CalculationPaintResults(
    val area: Double,
    val numberOfLiters: Double,
    val numberOfCans: Int? = null
) : CalculationResults()
