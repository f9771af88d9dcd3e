/*
 * Holds one stored composable lambda that draws a 24-size cross icon from IconCatalog, tinted with
 * the palette's iconTint.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/** Shared composable lambdas used by CmaNotification. */
object ComposableSingletonsCmaNotificationKt {
    /**
     * With contentDescription null, screen readers get no label for the icon. Padding on start and
     * top only, at 16 each, leaves the end and bottom edges flush.
     */
    @JvmField
    val closeIcon: @Composable () -> Unit = {
        Icon(
            IconCatalog.navigationControlCrossIcons().icon24,
            contentDescription = null,
            modifier = Modifier.padding(
                start = SpacingScale.dp16,
                top = SpacingScale.dp16
            ),
            tint = ColorPalettes.palette.iconTint
        )
    }
}
