/*
 * Computes concrete material amounts from an area and the per-area rates of a ProjectType,
 * returning them as CalculationConcreteResults.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil

import kotlinx.serialization.Serializable

@Serializable
data class CalculationConcreteParams(val area: Double, val projectType: ProjectType) :
  CalculationParams() {

  override fun calculate(): CalculationConcreteResults {
    val cement = ceil(area * projectType.cementRate, 2)
    // Water scales the cement amount after ceil has been applied, not the area, so cement must be
    // computed first.
    val water = ceil(projectType.waterRate * cement, 2)
    val sand = ceil(area * projectType.sandRate, 2)
    val gravel = ceil(area * projectType.gravelRate, 2)

    return CalculationConcreteResults(
      cement = cement,
      water = water,
      sand = sand,
      gravel = gravel
    )
  }
}
