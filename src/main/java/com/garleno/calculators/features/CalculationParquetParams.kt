/*
 * Derives parquet needs from room size, laying type, and bundle or blade size; each result from
 * calculate() is null when any input it needs is missing.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import com.garleno.calculators.utils.round
import kotlin.math.ceil
import kotlinx.serialization.Serializable

@Serializable
data class CalculationParquetParams(
    val roomLength: Double? = null,
    val roomWidth: Double? = null,
    val layingType: ParquetLayingType? = null,
    val capacityOfTheBundle: Double? = null,
    val bladeLength: Double? = null,
    val bladeWidth: Double? = null,
) : CalculationParams() {
    /**
     * Example: a 5 by 4 room with a margin of 0.1 gives 22.0 before rounding.
     */
    private val parquetArea get() = if (roomLength != null && roomWidth != null && layingType != null) {
        round(roomLength * roomWidth * (1 + layingType.margin), 2)
    } else null

    private val buncheCount get() = if (parquetArea != null && capacityOfTheBundle != null) {
        // Partial bundles round up, so an area of 22.0 with a capacity of 2.5 gives 8.8 and then
        // 9.
        ceil(parquetArea!! / capacityOfTheBundle).toInt()
    } else null

    private val bladeCount get() = if (parquetArea != null && bladeLength != null && bladeWidth != null) {
        // The blade area is length times width divided by 10000, so 120 by 20 gives 0.24.
        ceil(parquetArea!! / ceil(bladeLength * bladeWidth / 10000.0, 4)).toInt()
    } else null

    override fun calculate() = CalculationParquetResults(parquetArea, buncheCount, bladeCount)
}
