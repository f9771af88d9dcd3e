/*
 * Wire-mesh calculation record; @SerialName makes kotlinx.serialization use "wire-mesh" as its
 * serial name instead of the qualified class name.
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wire-mesh")
data class CalculationWireMesh(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationWireMeshParams
) : Calculation()
