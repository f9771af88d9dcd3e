/*
 * Pairs a section's icon painter with its title text.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import androidx.compose.ui.graphics.painter.Painter

data class AvailabilitySection(
    val painter: Painter,
    val title: String
)
