/*
 * Holds per-project cement, water, sand and gravel rates; all three types share waterRate 0.5 and
 * gravelRate 1300 and differ only in cement and sand.
 */
package com.garleno.calculators.features

enum class ProjectType(
    val cementRate: Double,
    val waterRate: Double,
    val sandRate: Double,
    val gravelRate: Double,
) {
  Terrace(315.0, 0.5, 700.0, 1300.0),
  Foundation(315.0, 0.5, 550.0, 1300.0),
  Lintel(350.0, 0.5, 700.0, 1300.0)
}
