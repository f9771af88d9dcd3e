/*
 * Lists the two material choices with their code, string resource and three fixed rates. getItemAt
 * looks them up by declaration position.
 */
package com.seltaro.galbeza.calculator.model.enumeration

import resources.CalculatorChoiceStrings

enum class MaterialType(
    val value: Int,
    val messageResId: Int,
    val joistRate: Double,
    val clipRate: Double,
    val visRate: Double
) {
    COMPOSITE(1, CalculatorChoiceStrings.composite, 2.5, 3.333333333333334, 2.5),
    WOOD(2, CalculatorChoiceStrings.wood, 2.5, 2.5, 2.5);

    companion object {
        @JvmStatic
        fun getItemAt(position: Int): MaterialType? {
            // Position is the declaration index, not value: 0 gives COMPOSITE (value 1), and
            // out-of-range positions give null.
            return values().getOrNull(position)
        }
    }
}
