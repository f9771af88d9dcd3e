/*
 * Stores a saved mortar calculation with its input parameters, serialized under the type tag
 * "mortar".
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("mortar")
data class CalculationMortar(
  override val id: Long,
  override val name: String,
  override val updateTime: Long,
  override val params: CalculationMortarParams,
) : Calculation()
