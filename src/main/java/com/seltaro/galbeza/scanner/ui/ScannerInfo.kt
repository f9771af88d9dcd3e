/*
 * Renders the barcode scanner inside the app theme and a Scaffold, and passes each user action on
 * to the caller's lambdas. A lifecycle observer keeps a paused flag up to date. That flag is
 * combined with the analyzing flag from ScanInfoState to switch the frame source, so frames flow
 * only while the screen is resumed and no item is being analyzed. snackbarLambda defines a
 * snackbar drawn with neutral colours and a green action accent.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.scanner.StringRes
import com.seltaro.galbeza.scanner.model.Barcode

val snackbarLambda: @Composable (SnackbarData) -> Unit = { data ->
	Snackbar(
		snackbarData = data,
		containerColor = ColorPalettes.neutralPalette().background(),
		contentColor = ColorPalettes.neutralPalette().onBackground(),
		actionColor = ColorPalettes.greenPalette().accent(),
	)
}

@Composable
fun ScannerInfo(
    state: ScanInfoState = ScanInfoState(),
    onHelpClick: () -> Unit = {},
    onValidateBarcode: (Barcode) -> Unit = {},
    onBackClick: () -> Unit = {},
    onAppSettingsClick: () -> Unit = {},
    onPermissionChanged: (CameraPermissionState) -> Unit = {},
) {
    LMTheme {
        // Remembered so the same host state survives recomposition.
        val snackbarHostState = remember { SnackbarHostState() }

        // Sfondo dello scanner fermo quando l'app in background
        val lifecycleOwner = LocalLifecycleOwner.current
        // Starts false, so the screen counts as active until the first ON_PAUSE arrives.
        var isComponentPaused by remember { mutableStateOf(false) }
        // Keyed on the owner: if LocalLifecycleOwner changes, the old observer is removed and a
        // new one is registered on the new lifecycle.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        isComponentPaused = false
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        isComponentPaused = true
                    }

                    else -> {}
                }
            }
            // addObserver replays events up to the current state, so an owner that is already
            // resumed sends ON_RESUME at once.
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                // Removing the observer here stops it from writing state after this composable
                // leaves the composition.
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // frame source attivo solo se l'app è in foreground e non sta già analizzando
        val isFrameSourceOn by remember(isComponentPaused, state.isAnalyzing) {
            // Example: paused=false and analyzing=true gives false, so no frames are fed while an
            // item is analyzed; only when both are false does it give true.
            derivedStateOf { !isComponentPaused && !state.isAnalyzing }
        }

        // An Unspecified container colour means the scaffold paints no background of its own
        // behind the scanner.
        Scaffold(
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState, snackbar = { })
            },
            containerColor = Color.Unspecified,
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // The callbacks are passed through unchanged; this composable adds only the
                    // frame-source switch and the localized title.
                    BarcodeScanner(
                        isFrameSourceOn = isFrameSourceOn,
                        title = stringResource(StringRes.stringB),
                        onBackClick = onBackClick,
                        onHelpClick = onHelpClick,
                        onValidateBarcode = onValidateBarcode,
                        onAppSettingsClick = onAppSettingsClick,
                        onPermissionChanged = onPermissionChanged
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ScannerInfoPreview() {
    // Uses all the defaults: not analyzing, and every callback does nothing.
    ScannerInfo()
}
