package com.garleno.designsystem.cma.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import cloud.talrarix.designsystem.compose.theme.IconCatalog

/**
 * The null content description makes them decorative for
 * accessibility services.
 */
@Composable
internal fun CrossfadeIcon(
    it: Boolean,
    lColor: State<Color>,
) {
    // Error icon while the field contains an error, default icon otherwise.
    val painter: Painter =
        if (it) IconCatalog.navigationControlCircleCrossIcon().getPainter()
        else IconCatalog.navigationNotificationCircleAvailableIcon().getDp24()
    // Reading lColor.value here makes this composable recompose when the colour changes.
    Icon(
        painter = painter,
        contentDescription = null,
        tint = lColor.value,
    )
}
