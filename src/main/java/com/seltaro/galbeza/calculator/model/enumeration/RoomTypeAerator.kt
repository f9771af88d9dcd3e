/*
 * Lists the six room choices, each pairing a code and string resource with an nrh value. getItemAt
 * picks one by its declaration position.
 */
package com.seltaro.galbeza.calculator.model.enumeration

import resources.CalculatorChoiceStrings

enum class RoomTypeAerator(
    val type: Int,
    val messageResId: Int,
    val nrh: Double
) {
    KITCHEN(1, CalculatorChoiceStrings.kitchen, 8.0),
    BATHROOM(2, CalculatorChoiceStrings.bathroom, 12.5),
    TOILETTE(3, CalculatorChoiceStrings.toilette, 10.0),
    LAUNDRY(4, CalculatorChoiceStrings.laundry, 12.5),
    GARAGE(5, CalculatorChoiceStrings.garage, 5.0),
    CELLAR(6, CalculatorChoiceStrings.cellar, 6.0);

    companion object {
        @JvmStatic
        fun getItemAt(position: Int): RoomTypeAerator? {
            // Position 5 gives CELLAR (type 6), and positions outside 0..5 give null instead of
            // throwing.
            return values().getOrNull(position)
        }
    }
}
