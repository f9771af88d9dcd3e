/*
 * Turns the pump inputs into flow and pressure: the summed flow picks a coefficient that scales
 * the combined lengths, then the heights are added and the total is divided by ten.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.floor
import com.garleno.calculators.utils.round
import kotlinx.serialization.Serializable

@Serializable
data class CalculationWaterPumpParams(
    val waterSupply: Double,
    val spray: Double,
    val pressureHeight: Double,
    val height: Double,
    val pressureLengthBailing: Double,
    val lengthWaterPoint: Double
) : CalculationParams() {
    override fun calculate(): CalculationWaterPumpResults {

        val flow = round(waterSupply + spray, 2);
        // Bands are tested in order, so flow 1.2 gets 0.3 and anything above 4.0 gets 3.9.
        val coeff = when {
            flow <= 1.0 -> 0.1
            flow <= 1.5 -> 0.3
            flow <= 2.0 -> 0.5
            flow <= 3.0 -> 1.0
            flow <= 4.0 -> 1.9
            else -> 3.9
        }

        // Fixed offset of 20.0 added to the pressure height
        val h1 = pressureHeight + 20.0;

        // Example: h1 30, height 5, lengths 50+50 at coeff 0.3 give (30+5+30)/10 = 6.5.
        val pressure = (h1 + height + ((pressureLengthBailing + lengthWaterPoint) * coeff)) / 10.0
        return CalculationWaterPumpResults(flow, floor(pressure, 1))
    }
}
