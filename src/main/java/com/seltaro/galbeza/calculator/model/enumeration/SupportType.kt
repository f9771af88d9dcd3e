/*
 * Lists the eight support choices, each with a string resource and an integer ratio of 1, 2 or 3.
 * Unlike the sibling enums it has no numeric code, so getItemAt's position is its only numeric
 * key.
 */
package com.seltaro.galbeza.calculator.model.enumeration

import resources.CalculatorChoiceStrings

enum class SupportType(
    val messageResId: Int,
    val ratio: Int
) {
    OLDPAINT(CalculatorChoiceStrings.oldPaint, 1),
    PLASTER(CalculatorChoiceStrings.plaster, 1),
    BRICK(CalculatorChoiceStrings.supportBrick, 2),
    CREPI(CalculatorChoiceStrings.crepi, 2),
    FIBERGLASS(CalculatorChoiceStrings.fiberglass, 2),
    WALLPAPER(CalculatorChoiceStrings.wallpaper, 2),
    CELLULARCONCRETE(CalculatorChoiceStrings.cellularConcrete, 3),
    BLOCK(CalculatorChoiceStrings.supportBlock, 3)
    ;

    companion object {
        @JvmStatic
        fun getItemAt(position: Int): SupportType? {
            // Reordering the constants changes which support each position returns.
            return values().getOrNull(position)
        }
    }
}
