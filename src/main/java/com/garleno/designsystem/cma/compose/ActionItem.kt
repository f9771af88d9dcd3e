package com.garleno.designsystem.cma.compose

import androidx.compose.ui.graphics.painter.Painter

/**
 * Data class for needed properties to build an [ActionItem].
 */
data class ActionItem(val painter: Painter, val label: String, val onClick: () -> Unit)
