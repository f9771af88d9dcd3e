/*
 * Lays out the scanner screen inside a given ConstraintLayout scope: a full-size camera preview,
 * an optional tip at the top, a centred capture-area box and an optional manual-typing button
 * below that box. The scope is snapshotted and reset, the children are emitted, and only then are
 * the helper hashes compared.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.seltaro.galbeza.scanner.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.adsColorScheme
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.scanner.StringRes
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.DataCaptureView

@Composable
fun ScannerContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    tip: String,
    captureAreaFractionWidth: Float,
    captureAreaAspectRatio: Float,
    shouldDisplayBarcodeTypingButton: Boolean,
    dataCaptureContext: DataCaptureContext,
    dataCaptureView: MutableState<DataCaptureView?>,
    camera: Camera?,
    onManualTypingClick: () -> Unit,
    viewModel: BarcodeScannerViewModel
) {
    // Helpers state before the content, compared afterwards to report changed helpers
    val helpersHashCode = scope.helpersHashCode
    // Clears references and helpers left over from the previous pass before new ones are created,
    // which is why the snapshot above has to be taken first.
    scope.reset()
    with(scope) {
        // All four references are created even when the tip or the button is hidden; a reference
        // that is not used simply has no view constrained to it.
        val (captureView, tipText, captureArea, typingButton) = createRefs()
        // The factory runs when the view is first created, and it stores that view in
        // dataCaptureView.
        AndroidView(
            factory = CreateDataCaptureView(dataCaptureContext, dataCaptureView),
            modifier = Modifier.fillMaxSize().constrainAs(captureView, FullScreenConstraints)
        )
        // Because the effect is keyed on Unit, the releaser is built once, and the camera and
        // context captured on first composition are the ones released when this content leaves
        // composition.
        DisposableEffect(Unit, CreateCameraReleaser(camera, dataCaptureContext))
        // An empty tip leaves out the text entirely instead of leaving padded blank space.
        if (tip.isNotEmpty()) {
            Text(
                text = tip,
                modifier = Modifier.fillMaxWidth().padding(SpacingScale.screenPadding)
                    .constrainAs(tipText, TipConstraints),
                color = ColorPalettes.neutralPalette().textOnOverlay,
                textAlign = TextAlign.Center
            )
        }
        // Invisible frame whose width is the given fraction of the parent and whose height follows
        // the aspect ratio; for example, 0.8 and 2f on a 400px-wide layout give 320 by 160.
        Box(
            modifier = Modifier.fillMaxWidth(captureAreaFractionWidth).aspectRatio(captureAreaAspectRatio)
                .constrainAs(captureArea, CaptureAreaConstraints)
        )
        if (shouldDisplayBarcodeTypingButton) {
            val buttonModifier = Modifier.fillMaxWidth().padding(horizontal = SpacingScale.screenPadding)
                .constrainAs(typingButton, remember(captureArea) { ButtonConstraints(captureArea) })
            val label = stringResource(StringRes.manualTypingButton)
            MozaicOutlineButton(
                modifier = buttonModifier,
                color = ColorPalettes.neutralPalette().textOnOverlay,
                colorPalette = adsColorScheme.copy(surface = Color.Transparent),
                text = label,
                onClick = ManualTypingAction(onManualTypingClick, viewModel)
            )
        }
    }
    // This check runs after every child has been emitted, so the comparison covers every
    // constraint added above.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
