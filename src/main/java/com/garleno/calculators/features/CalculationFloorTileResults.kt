/*
 * Holds the floor-tile outputs, each null when calculate could not derive it.
 */
package com.garleno.calculators.features

data class CalculationFloorTileResults(
    val area: Double?,
    val tileCount: Int?,
    val packageCount: Int?,
) : CalculationResults()
