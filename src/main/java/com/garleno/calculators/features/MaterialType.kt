/*
 * Gives per-material joist, clip and vis rates; Composite differs from Wood only in clipRate.
 */
package com.garleno.calculators.features

enum class MaterialType(
    val joistRate: Double,
    val clipRate: Double,
    val visRate: Double,
) {
  Composite(2.5, 3.33, 2.5), Wood(2.5, 2.5, 2.5)
}
