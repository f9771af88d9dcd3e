/*
 * Lists the two wall choices, each with a code, a string resource and cement, water and sand
 * rates, looked up by position.
 */
package com.seltaro.galbeza.calculator.model.enumeration

import resources.CalculatorChoiceStrings

enum class WallType(
    val type: Int,
    val messageResId: Int,
    val cementRate: Double,
    val waterRate: Double,
    val sandRate: Double
) {
    BLOCK(1, CalculatorChoiceStrings.wallBlock, 20.0, 0.5, 60.0),
    BRICK(2, CalculatorChoiceStrings.wallBrick, 15.0, 0.5, 40.0);

    companion object {
        @JvmStatic
        fun getItemAt(position: Int): WallType? {
            // Position 1 gives BRICK (type 2).
            return values().getOrNull(position)
        }
    }
}
