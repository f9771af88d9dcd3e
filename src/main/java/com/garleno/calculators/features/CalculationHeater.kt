/*
 * Holds one named heater calculation with its id, update time and room parameters, serialized
 * under the name "heater".
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("heater")
data class CalculationHeater(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationHeaterParams
) : Calculation()
