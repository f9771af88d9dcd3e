/*
 * Aerator calculation record whose "aerator" serial name lets polymorphic Calculation decoding
 * select this class.
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("aerator")
data class CalculationAerator(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationAeratorParams
) : Calculation()
