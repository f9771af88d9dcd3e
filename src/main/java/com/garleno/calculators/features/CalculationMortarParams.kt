/*
 * Derives cement, sand and water amounts from the wall surface and the wall type's rates. Water
 * scales with the cement amount, not with the sand.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import kotlinx.serialization.Serializable

@Serializable
data class CalculationMortarParams(
  val wallSurface: Double,
  val wallType: WallType,
) : CalculationParams() {

  override fun calculate(): CalculationMortarResults {
    return CalculationMortarResults(
      cement = ceil(wallSurface * wallType.cementRate, 2),
      sand = ceil(wallSurface * wallType.sandRate, 2),
      water = ceil(wallSurface * wallType.cementRate * wallType.waterRate, 2),
    )
  }
}
