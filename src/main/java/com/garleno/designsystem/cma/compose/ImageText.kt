/*
 * Pairs a text label with an optional painter for drawing an image.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.ui.graphics.painter.Painter

data class ImageText(val label: String, val painter: Painter?)
