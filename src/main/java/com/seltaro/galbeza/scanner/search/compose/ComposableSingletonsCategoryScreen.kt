/*
 * Holds a shared composable lambda that draws one icon, kept as a top-level value so callers reuse
 * it.
 */
package com.seltaro.galbeza.scanner.search.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog

/**
 * A null contentDescription marks the icon as decorative for accessibility services.
 */
val categoryIcon: @Composable () -> Unit = {
    Icon(
        painter = IconCatalog.productPromiseScanIcon().getPainter(),
        contentDescription = null, tint = ColorPalettes.neutralPalette().brightest
    )
}
