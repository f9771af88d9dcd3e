/*
 * Preview lambda rendering WallpaperCharacteristicsInputs with its default arguments.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.components

import androidx.compose.runtime.Composable

internal val WallpaperCharacteristicsInputs_preview: @Composable () -> Unit = {
    WallpaperCharacteristicsInputs()
}
