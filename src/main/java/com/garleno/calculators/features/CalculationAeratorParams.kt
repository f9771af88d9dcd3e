/*
 * Aerator sizing input: calculate() derives room volume and required airflow from the dimensions
 * and the room type's nrh value.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import kotlinx.serialization.Serializable

@Serializable
data class CalculationAeratorParams(val roomLength: Double, val roomWidth: Double, val roomHeight: Double,
                                    val roomType: RoomType) : CalculationParams() {
    override fun calculate(): CalculationAeratorResults {
        val roomVolume = ceil(roomLength * roomWidth * roomHeight, 2)

        val nrh = roomType.nrh
        // Airflow uses the already-rounded volume, e.g. nrh 3 and volume 60 gives 180 before
        // rounding.
        val airFlow = ceil(nrh * roomVolume, 2)

        return CalculationAeratorResults(
            roomVolume = roomVolume,
            suitableAch = nrh,
            airFlowRate = airFlow,
        )
    }
}
