/*
 * Stores a saved paint calculation with its paint parameters, serialized under the type tag
 * "paint".
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("paint")
data class CalculationPaint(
  override val id: Long,
  override val name: String,
  override val updateTime: Long,
  override val params: CalculationPaintParams,
) : Calculation()
