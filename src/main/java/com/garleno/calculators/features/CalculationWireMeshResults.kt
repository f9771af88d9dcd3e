/*
 * Holds the eight integer material counts produced by CalculationWireMeshParams.calculate, all set
 * once at construction.
 */
package com.garleno.calculators.features

data class CalculationWireMeshResults(
    val rollsCount: Int,
    val stakesCount: Int,
    val strengthLegsCount: Int,
    val tensionBarsCount: Int,
    val tensionWiresCount: Int,
    val tensionersCount: Int,
    val staplesCount: Int,
    val tensionWireRollsCount: Int,
) : CalculationResults()
