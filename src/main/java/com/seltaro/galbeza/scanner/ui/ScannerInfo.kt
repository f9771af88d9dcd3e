package com.seltaro.galbeza.scanner.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

/**
 * Neutral palette for background and text, green accent for the action button.
 */
val snackbarLambda: @Composable (SnackbarData) -> Unit = { data ->
	Snackbar(
		snackbarData = data,
		containerColor = ColorPalettes.neutralPalette().background(),
		contentColor = ColorPalettes.neutralPalette().onBackground(),
		actionColor = ColorPalettes.greenPalette().accent(),
	)
}
