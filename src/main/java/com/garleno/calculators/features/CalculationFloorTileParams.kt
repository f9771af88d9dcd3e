/*
 * Computes floor-tile estimates from nullable room, tile and package inputs. The area feeds the
 * tile count, which feeds the package count. Calculate runs this chain, and a missing input leaves
 * its result and every later result null.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import com.garleno.calculators.utils.round
import kotlinx.serialization.Serializable

@Serializable
data class CalculationFloorTileParams(
    val roomLength: Double? = null,
    val roomWidth: Double? = null,
    val installationType: FloorTileInstallationType? = null,
    val tileLength: Double? = null,
    val tileWidth: Double? = null,
    val packageCapacity: Int? = null,
) : CalculationParams() {
    private fun getFloorTileArea(): Double? {
        return if (roomLength != null && roomWidth != null && installationType != null) {
            // For a 5 by 2 room with margin 0.05, 10 × 1.05 = 10.5 is passed to round with two
            // places.
            round(roomLength * roomWidth * (1 + installationType.margin), 2)
        } else {
            null
        }
    }

    private fun getTileCount(): Int? {
        val floorTileArea = getFloorTileArea()
        return if (floorTileArea != null && tileLength != null && tileWidth != null) {
            // With area 10.5 and 30 by 30 tiles, 30 × (30 / 10000) = 0.09, and 10.5 / 0.09 ≈
            // 116.67 is raised to 117.
            Math.ceil(floorTileArea / (tileLength * (tileWidth / 10000))).toInt()
        } else {
            null
        }
    }

    override fun calculate(): CalculationFloorTileResults {
        val area = getFloorTileArea()
        val tileCount = getTileCount()
        // A zero capacity is excluded, so the division never runs with a zero divisor and the
        // package count is null instead.
        val packageCount = if (tileCount != null && packageCapacity != null && packageCapacity != 0) {
            ceil(tileCount.toDouble() / packageCapacity, 0).toInt()
        } else {
            null
        }
        return CalculationFloorTileResults(
            area = area,
            tileCount = tileCount,
            packageCount = packageCount,
        )
    }
}
