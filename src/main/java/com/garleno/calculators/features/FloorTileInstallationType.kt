/*
 * Pairs tile laying patterns with fractional margins, rising from RightType's 0.05 to
 * ObliqueType's 0.15.
 */
package com.garleno.calculators.features

enum class FloorTileInstallationType(val margin: Double) {
  RightType(0.05),
  AlternateType(0.1),
  ObliqueType(0.15)
}
