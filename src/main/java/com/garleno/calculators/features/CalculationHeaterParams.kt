/*
 * Describes a room by its dimensions, insulation type and target temperature, and turns these into
 * a heater power result.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import kotlin.math.ceil
import kotlinx.serialization.Serializable

@Serializable
data class CalculationHeaterParams(
    val roomLength: Double,
    val roomWidth: Double,
    val roomHeight: Double,
    val insulationLevel: InsulationType,
    val desiredTemperature: Double,
) : CalculationParams() {
    override fun calculate(): CalculationHeaterResults {
        // Multiplies the three dimensions and the temperature (each first passed through the
        // two-argument ceil helper), a 1.2 factor and the insulation margin, then rounds the whole
        // product up to an Int.
        return CalculationHeaterResults(ceil(
            ceil(roomLength, 2)
                * ceil(roomWidth, 2)
                * ceil(roomHeight, 2)
                * 1.2
                * insulationLevel.margin
                * (ceil(desiredTemperature, 1) + 6.8)
        ).toInt())
    }
}
