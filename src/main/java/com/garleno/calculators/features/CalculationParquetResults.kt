/*
 * Carries the parquet area, bundle count and blade count, any of which may be null.
 */
package com.garleno.calculators.features

data class CalculationParquetResults(
    val area: Double?,
    val buncheCount: Int?,
    val bladeCount: Int?,
) : CalculationResults()
