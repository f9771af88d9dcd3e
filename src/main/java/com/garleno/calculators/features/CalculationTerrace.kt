/*
 * Serializable terrace calculation registered under the "terrace" name, carrying its id, name,
 * update time and params.
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("terrace")
data class CalculationTerrace(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationTerraceParams
) : Calculation()
