/*
 * Provides a composable that draws snackbars in fixed neutral and green design-system colours.
 */
package com.seltaro.galbeza.brirotia.fragments.home.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

/**
 * Its type matches the snackbar slot of SnackbarHost, so it can be passed there directly.
 */
val RapidScannerPreview: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        snackbarData = data,
        containerColor = ColorPalettes.neutralPalette.n400,
        contentColor = ColorPalettes.neutralPalette.ui50,
        actionColor = ColorPalettes.greenPalette.g200
    )
}
