/*
 * Chooses how a list is sized: intrinsically, at a fixed Dp height, or by lines.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.ui.unit.Dp
import kotlin.math.min

sealed interface ListHeight {
    object Intrinsic : ListHeight
    data class Fixed(val height: Dp) : ListHeight

    data class Lines(val minLineDisplayed: Int) : ListHeight {
        /**
         * Example: itemHeight 10, count 5, minLineDisplayed 3 gives 10 + (3 - 1) * 10 * 2 = 50.
         */
        fun calculateHeight(itemHeight: Int, count: Int): Int =
            itemHeight + (min(count, minLineDisplayed) - 1) * itemHeight * 2
    }
}
