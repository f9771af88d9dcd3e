/*
 * A picker value's text label with an optional image painter.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.ui.graphics.painter.Painter

data class ValuePickerItem(
    val label: String,
    val imagePainter: Painter? = null
)
