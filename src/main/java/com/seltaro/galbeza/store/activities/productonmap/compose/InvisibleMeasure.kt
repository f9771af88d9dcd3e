/*
 * An empty placement block: content laid out with it is measured but never drawn.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.ui.layout.Placeable

public val invisibleMeasureLayoutBlock:
        Placeable.PlacementScope.() -> Unit = {
}
