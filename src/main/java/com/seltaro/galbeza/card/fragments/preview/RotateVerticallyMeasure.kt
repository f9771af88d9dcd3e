/*
 * Returns a placement block that shifts a placeable so its centre lands on the centre of a box
 * with width and height swapped.
 */
package com.seltaro.galbeza.card.fragments.preview

import androidx.compose.ui.layout.Placeable

fun rotateVerticallyMeasure(placeable: Placeable): Placeable.PlacementScope.() -> Unit = {
    placeable.place(
        -(placeable.width / 2 - placeable.height / 2),
        -(placeable.height / 2 - placeable.width / 2)
    )
}
