package com.garleno.designsystem.cma.compose

import androidx.compose.ui.graphics.painter.Painter

/**
 * The state of a button.
 */
sealed class CmaButtonState {
    /**
     * Icon, label and enabled flag.
     */
    data class Normal(
        val iconPainter: Painter,
        val label: String,
        val enabled: Boolean = true
    ) : CmaButtonState()

    /**
     * Icon, label and a duration in milliseconds.
     */
    data class Progress(
        val iconPainter: Painter,
        val label: String,
        val durationInMillis: Float
    ) : CmaButtonState()

    /**
     * Has no icon, label or duration.
     */
    object Empty : CmaButtonState()
}
