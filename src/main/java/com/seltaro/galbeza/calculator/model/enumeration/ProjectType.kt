/*
 * Lists the three project choices, each with a code, a string resource and fixed cement, water,
 * sand and gravel rates. getItemAt selects one by declaration position.
 */
package com.seltaro.galbeza.calculator.model.enumeration

import resources.CalculatorChoiceStrings

enum class ProjectType(
    val type: Int,
    val messageResId: Int,
    val cementRate: Double,
    val waterRate: Double,
    val sandRate: Double,
    val gravelRate: Double
) {
    TERRACE(1, CalculatorChoiceStrings.terrace, 315.0, 0.5, 700.0, 1300.0),
    FOUNDATION(2, CalculatorChoiceStrings.foundation, 315.0, 0.5, 550.0, 1300.0),
    LINTEAU(3, CalculatorChoiceStrings.linteau, 350.0, 0.5, 700.0, 1300.0);

    companion object {
        @JvmStatic
        fun getItemAt(position: Int): ProjectType? {
            // Position 2 gives LINTEAU (type 3), while 3 or -1 gives null.
            return values().getOrNull(position)
        }
    }
}
