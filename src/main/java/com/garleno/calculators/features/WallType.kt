/*
 * Gives cement, water and sand rates for block and brick walls, which share waterRate 0.5.
 */
package com.garleno.calculators.features

enum class WallType(
    val cementRate: Double,
    val waterRate: Double,
    val sandRate: Double,
) {
  Block(20.0, 0.5, 60.0),
  Brick(15.0, 0.5, 40.0)
}
