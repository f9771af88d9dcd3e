/*
 * A stored water-pump calculation, tagged "water-pump" when serialized, holding its id, name,
 * update time and pump parameters.
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("water-pump")
data class CalculationWaterPump(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationWaterPumpParams
) : Calculation()
