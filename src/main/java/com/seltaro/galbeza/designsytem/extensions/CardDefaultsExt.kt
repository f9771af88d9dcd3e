/*
 * Builds a CardElevation that uses one given elevation for the default, pressed, focused, hovered,
 * dragged and disabled states, so the card's height never changes with interaction.
 */
package com.seltaro.galbeza.designsytem.extensions

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun CardDefaults.cardElevationOf(elevation: Dp): CardElevation = cardElevation(
    defaultElevation = elevation,
    pressedElevation = elevation,
    focusedElevation = elevation,
    hoveredElevation = elevation,
    draggedElevation = elevation,
    disabledElevation = elevation
)
