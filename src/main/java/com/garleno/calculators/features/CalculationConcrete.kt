/*
 * Serializable concrete calculation record, tagged "concrete" in serialized form, that pairs an
 * id, name and updateTime with its CalculationConcreteParams.
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("concrete")
data class CalculationConcrete(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationConcreteParams
) : Calculation()
