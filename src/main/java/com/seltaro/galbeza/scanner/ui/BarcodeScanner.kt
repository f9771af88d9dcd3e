/*
 * Shows a camera barcode scanner screen that asks for camera permission on each resume and, once
 * it is granted and the view model holds a license key, builds a capture context, a camera and a
 * barcode capture mode. The view model is registered as the capture listener. When its
 * uiState.barcode turns non-null, the screen beeps, vibrates, passes the code to onValidateBarcode
 * and clears it. A typed code from the input dialog takes the same path. The camera and the
 * capture mode follow isFrameSourceOn, and the capture mode is also turned off while the input
 * dialog is open. Pinch gestures move the camera zoom within 0 to 1. With no key, the screen
 * records an exception and calls onBackClick.
 */
package com.seltaro.galbeza.scanner.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.designsystem.cma.compose.CmaInfoScreen
import com.garleno.designsystem.cma.compose.CmaLoader
import com.garleno.designsystem.cma.extensions.htmlToAnnotatedString
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.scanner.R
import com.seltaro.galbeza.scanner.model.Barcode
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.vibrate
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlayStyle
import com.belritra.datacapture.core.area.RectangularLocationSelection
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderLineStyle
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderStyle
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import java.util.HashSet
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.adsColorScheme
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.scanner.StringRes

/**
 * Composant Belritra.
 */
@Composable
fun BarcodeScanner(
    isFrameSourceOn: Boolean = false,
    title: String = "",
    tip: String = "",
    shouldDisplayBarcodeTypingButton: Boolean = false,
    handledSymbologies: HashSet<Symbology> = hashSetOf(
        Symbology.EAN13_UPCA,
        Symbology.EAN8,
        Symbology.UPCE,
        Symbology.CODE39,
        Symbology.QR,
        Symbology.CODE128,
    ),
    onBackClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onManualTypingClick: () -> Unit = {},
    onValidateBarcode: (Barcode) -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
    onAppSettingsClick: () -> Unit = {},
    onPermissionChanged: (CameraPermissionState) -> Unit = {},
) {
    val context = LocalContext.current

    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same object
    // keeps its state across recompositions and is also the listener added to the capture mode in
    // belritraConfiguration.
    val viewModel: BarcodeScannerViewModel = viewModel()
    // Uses remember, not rememberSaveable, so a recreated composition starts again from Idle. Idle
    // is the only state in which the resume handler may launch the permission request.
    var cameraPermissionState by remember { mutableStateOf(CameraPermissionState.Idle) }

    // Keyed on the state, so onPermissionChanged gets Idle on first composition and then each
    // later change.
    LaunchedEffect(cameraPermissionState) {
        onPermissionChanged(cameraPermissionState)
    }

    // On gère l'autorisation de la caméra.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        cameraPermissionState = if (isGranted) CameraPermissionState.Granted else CameraPermissionState.Denied
    }

    // Adding a lifecycle observer replays the events up to the current state, so this also runs on
    // first composition when the screen is already resumed. Example: with no permission, the first
    // resume launches the request. A denial sets Denied, and later resumes leave it unchanged. If
    // the permission is granted from settings, the next resume finds it granted and sets Granted.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // On vérifie l'autorisation de la caméra à chaque reprise
            val permissionCheckResult = if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                CameraPermissionState.Granted
            } else {
                null
            }
            // The request is launched only while the state is still Idle, so a user who refused is
            // not prompted again on every resume.
            if (permissionCheckResult == null && cameraPermissionState == CameraPermissionState.Idle) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else if (permissionCheckResult == CameraPermissionState.Granted) {
                cameraPermissionState = CameraPermissionState.Granted
            }
        }
    }

    // A null key skips the whole scanner and falls through to the run branch at the end.
    val belritraKey: String? = viewModel.uiState.belritraKey
    belritraKey?.let { key ->

        // Zone de capture : fraction de la largeur de la vue et ratio largeur/hauteur
        val captureAreaFractionWidth = 0.7f
        // The same width fraction and aspect ratio feed the location selection, the viewfinder and
        // the layout Box, so all three describe one square. Example: on a 1080 px wide view the
        // area is 756 px wide and, with ratio 1, 756 px high.
        val captureAreaAspectRatio = 1f

        // Together with bottomBackgroundColor this swaps the two palette colours. When the
        // permission is granted, the scaffold uses surface and the bottom bar uses surfaceVariant.
        // Otherwise the two are reversed.
        val bottomSheetContainerColor = if (cameraPermissionState == CameraPermissionState.Granted) {
            ColorPalettes.neutralPalette().surface()
        } else {
            ColorPalettes.neutralPalette().surfaceVariant()
        }
        val collapsedTopLeft: Int = R.drawable.ic_collapsed_top_left
        val bottomBackgroundColor = if (cameraPermissionState == CameraPermissionState.Granted) {
            ColorPalettes.neutralPalette().surfaceVariant()
        } else {
            ColorPalettes.neutralPalette().surface()
        }

        BaseScaffold(
            title = title,
            backgroundColor = bottomSheetContainerColor,
            onBackClick = onBackClick,
            bottomBar = { Box(Modifier.background(bottomBackgroundColor)) { bottomContent() } },
            actions = {
                IconButton(
                    onClick = onHelpClick,
                ) {
                    BarcodeScannerHelpIcon(cameraPermissionState = cameraPermissionState)
                }
            },
        ) { contentPaddingValues ->
            when (cameraPermissionState) {
                // Shows a loader while no permission answer is known yet.
                CameraPermissionState.Idle -> CmaLoader()
                // The info screen's button goes to onAppSettingsClick, which is the route out of
                // Denied, since no new prompt is launched from here.
                CameraPermissionState.Denied -> CmaInfoScreen(
                    modifier = Modifier
                        .padding(contentPaddingValues)
                        .fillMaxWidth(),
                    title = stringResource(id = R.string.scanner_permission_denied_title),
                    body = stringResource(id = R.string.scanner_permission_denied_message).htmlToAnnotatedString(),
                    imageRes = R.drawable.ic_camera_denied,
                    buttonText = stringResource(id = R.string.scanner_permission_denied_action),
                    onClick = { onAppSettingsClick() },
                )
                CameraPermissionState.Granted -> {
                    // Son joué à chaque code-barres validé
                    val mediaPlayer = remember { MediaPlayer.create(context, R.raw.scan_beep) }
                    // The player is remembered without keys, so it is created once each time the
                    // Granted branch enters composition and released when the branch leaves.
                    DisposableEffect(mediaPlayer) {
                        onDispose { mediaPlayer.release() }
                    }
                    // Recreated only when the key changes. The camera and capture mode below are
                    // keyed on this instance.
                    val dataCaptureContext: DataCaptureContext = remember(key) {
                        DataCaptureContext.forLicenseKey(key)
                    }

                    // This stays null until the view reports itself through
                    // onDataCaptureViewCreated. The overlay effect in belritraConfiguration then
                    // runs again with the real view.
                    var dataCaptureViewState by remember { mutableStateOf<DataCaptureView?>(null) }

                    // Created once with FULL_HD as the preferred resolution, then reused by every
                    // camera built below.
                    val cameraSettings = remember {
                        BarcodeCapture.createRecommendedCameraSettings().apply {
                            preferredResolution = VideoResolution.FULL_HD
                        }
                    }
                    // Inside this branch the permission is always Granted, so in practice the
                    // camera is rebuilt only with a new context. A null default camera sets no
                    // frame source, and every later camera call becomes a no-op through ?.
                    val camera: Camera? = remember(
                        dataCaptureContext, cameraPermissionState,
                    ) {
                        Camera.getDefaultCamera(cameraSettings)?.also {
                            it.applySettings(cameraSettings)
                            dataCaptureContext.setFrameSource(it)
                        }
                    }

                    // On the first pass dataCaptureView is still null. The later pass with the
                    // created view is what attaches the overlay.
                    belritraConfiguration(
                        handledSymbologies = handledSymbologies,
                        captureAreaFractionWidth = captureAreaFractionWidth,
                        captureAreaAspectRatio = captureAreaAspectRatio,
                        dataCaptureContext = dataCaptureContext,
                        viewModel = viewModel,
                        isFrameSourceOn = isFrameSourceOn,
                        camera = camera,
                        mediaPlayer = mediaPlayer,
                        context = context,
                        onValidateBarcode = onValidateBarcode,
                        dataCaptureView = dataCaptureViewState,
                    )

                    ConstraintLayout(modifier = Modifier.padding(contentPaddingValues)) {
                        // Initialisation du zoom et remise à zéro
                        var zoomFactor = 0F

                        // Each pinch step is added to zoomFactor and clamped to 0..1 before it is
                        // pushed to the camera. Example: at 0.9, a step of +0.2 gives 1.1 and is
                        // clamped to 1. At 0.1, a step of -0.2 gives -0.1 and is clamped to 0.
                        createRefsAndConstraints(
                            tip = tip,
                            shouldDisplayBarcodeTypingButton = shouldDisplayBarcodeTypingButton,
                            dataCaptureContext = dataCaptureContext,
                            captureAreaFractionWidth = captureAreaFractionWidth,
                            captureAreaAspectRatio = captureAreaAspectRatio,
                            dataCaptureViewState = dataCaptureViewState,
                            onDataCaptureViewCreated = { dataCaptureViewState = it },
                            onZoomCapture = { it ->
                                if (it < 0) {
                                    // A negative step that would reach or pass 0 stops the zoom at
                                    // 0.
                                    if (zoomFactor + it <= 0F) {
                                        zoomFactor = 0F
                                        camera?.zoomFactor = zoomFactor
                                    } else {
                                        zoomFactor += it
                                        camera?.zoomFactor = zoomFactor
                                    }
                                } else {
                                    // Le zoom est borné à 1
                                    if (zoomFactor + it >= 1F) {
                                        // A positive step that would reach or pass 1 stops the
                                        // zoom at 1.
                                        zoomFactor = 1F
                                        camera?.zoomFactor = zoomFactor
                                    } else {
                                        zoomFactor += it
                                        camera?.zoomFactor = zoomFactor
                                    }
                                }
                            },
                            onManualTypingClick = onManualTypingClick,
                            viewModel = viewModel,
                        )
                    }
                }
            }
        }

        // Dismissing the dialog calls hideBarcodeInput. A validated entry is sent as an EAN_13
        // Barcode through showScannedBarcode, so the barcode effect in belritraConfiguration
        // handles it like a scanned code, with beep, vibration and onValidateBarcode.
        if (viewModel.uiState.openInputDialog) {
            BarcodeAddDialog(
                onInputDialogDismissed = {
                    viewModel.hideBarcodeInput()
                },
                onValidate = { ean ->
                    viewModel.showScannedBarcode(barcode = Barcode(format = "EAN_13", value = ean))
                },
            )
        }
    } ?: run {
        // Keyed on Unit, so the exception is recorded and onBackClick called once per entry into
        // this branch, not on each recomposition.
        LaunchedEffect(Unit) {
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("The Belritra key is required to use the barcode scanner."))
            onBackClick()
        }
    }
}

/**
 * Configure la capture Belritra.
 *
 * @param handledSymbologies les types de code barre que l'on souhaite gérer.
 * @param captureAreaFractionWidth largeur de la zone de capture, en fraction de la largeur de la vue.
 * @param captureAreaAspectRatio ratio de la zone de capture.
 * @param isFrameSourceOn en fonction de cet état, on active la caméra donc la lecture des codes barres.
 */
@Composable
private fun belritraConfiguration(
    handledSymbologies: HashSet<Symbology>,
    captureAreaFractionWidth: Float,
    captureAreaAspectRatio: Float,
    dataCaptureContext: DataCaptureContext,
    viewModel: BarcodeScannerViewModel,
    isFrameSourceOn: Boolean,
    camera: Camera?,
    mediaPlayer: MediaPlayer,
    context: Context,
    onValidateBarcode: (Barcode) -> Unit,
    dataCaptureView: DataCaptureView?,
) {
    // Remembered without keys, so the symbologies and capture area in force are those of the first
    // composition; later argument changes are not applied. Advanced localization and the
    // rectangular location selection use the shared area values.
    val settings =
        remember {
            BarcodeCaptureSettings().apply {
                enableSymbologies(handledSymbologies)
                // Enables scanning of barcodes smaller than the default.
                setProperty("advanced_localization", true)
                // The scan area is made up by the number of pixels in width/height multiplied by
                // the relative sizes below.
                setLocationSelection(
                    RectangularLocationSelection.withWidthAndAspectRatio(
                        FloatWithUnit(captureAreaFractionWidth, MeasureUnit.FRACTION),
                        captureAreaAspectRatio,
                    ),
                )
            }
        }

    // Built once per context and settings pair. Success feedback is replaced with a new Feedback()
    // instance, and the view model becomes the listener that receives scans.
    val barcodeCapture =
        remember(dataCaptureContext, settings) {
            BarcodeCapture.forDataCaptureContext(dataCaptureContext, settings).also {
                it.feedback.success = Feedback()
                // Le ViewModel reçoit les codes-barres scannés.
                it.addListener(viewModel)
            }
        }
    // Detaches the listener and removes the mode from the context when the pair changes or the
    // branch leaves, so an old mode does not stay attached beside a new one.
    DisposableEffect(barcodeCapture) {
        onDispose {
            barcodeCapture.removeListener(viewModel)
            dataCaptureContext.removeMode(barcodeCapture)
        }
    }

    // Example: with isFrameSourceOn true and the dialog open the mode is disabled. Closing the
    // dialog changes the key and re-enables it.
    LaunchedEffect(isFrameSourceOn, barcodeCapture, viewModel.uiState.openInputDialog) {
        // On active le scanner uniquement si le champ de saisie n'est pas affiché.
        barcodeCapture.isEnabled = isFrameSourceOn && !viewModel.uiState.openInputDialog
    }

    // The camera is switched on or off to follow the flag. A null camera makes this a no-op.
    LaunchedEffect(isFrameSourceOn, camera) {
        // On démarre ou on arrête la caméra selon isFrameSourceOn
        if (isFrameSourceOn) {
            camera?.switchToDesiredState(FrameSourceState.ON)
        } else {
            camera?.switchToDesiredState(FrameSourceState.OFF)
        }
    }
    // Switches the camera off when the camera instance changes or this composable leaves, even if
    // the flag was still true.
    DisposableEffect(camera) {
        onDispose {
            camera?.switchToDesiredState(FrameSourceState.OFF)
        }
    }
    // Order matters: beep, a 100 ms vibration, the callback, then a reset to null. The reset makes
    // the next scan of the same value a new change. It also re-runs this effect with null, which
    // does nothing.
    LaunchedEffect(viewModel.uiState.barcode) {
        val scannedBarcode = viewModel.uiState.barcode
        if (scannedBarcode != null) {
            mediaPlayer.start()
            context.vibrate(100L)
            onValidateBarcode(scannedBarcode)
            viewModel.showScannedBarcode(null)
        }
    }

    // Rebuilt when the view or the capture mode changes. It first runs with a null view and again
    // once the view exists. The viewfinder uses the shared width fraction and ratio with 0.4
    // dimming. The brush is made from transparent, the overlay colour and 1 dp converted to
    // pixels. Disposal removes the overlay from the view it was made for.
    DisposableEffect(dataCaptureView, barcodeCapture) {
        val overlayColor = ContextCompat.getColor(context, R.color.scanner_overlay)
        val overlay = BarcodeCaptureOverlay.newInstance(barcodeCapture, dataCaptureView, BarcodeCaptureOverlayStyle.FRAME)
        val viewfinder = RectangularViewfinder(RectangularViewfinderStyle.ROUNDED, RectangularViewfinderLineStyle.LIGHT)
        // Here we configure the look of the viewfinder.
        viewfinder.setWidthAndAspectRatio(FloatWithUnit(captureAreaFractionWidth, MeasureUnit.FRACTION), captureAreaAspectRatio)
        viewfinder.color = overlayColor
        viewfinder.setDimming(0.4f)
        overlay.viewfinder = viewfinder
        overlay.brush = Brush(Color.TRANSPARENT, overlayColor, 1.dpToPx())
        onDispose {
            dataCaptureView?.removeOverlay(overlay)
        }
    }
}

/**
 * Preview du composant de scan EAN.
 */
@Composable
fun CmaScannerPreview() {
    // Uses every default: empty title and tip, and isFrameSourceOn false, so the camera stays off.
    BarcodeScanner()
}

/**
 * Forwards each lifecycle event to onEvent. rememberUpdatedState lets the observer always call the
 * latest callback without being re-registered. The observer is moved only when the lifecycle owner
 * changes, and is removed on dispose.
 */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

internal val scannerLambda: @Composable () -> Unit = { }

/**
 * The scanner's help action icon, tinted by the camera permission state.
 */
@Composable
private fun BarcodeScannerHelpIcon(cameraPermissionState: CameraPermissionState) {
    // The State object is remembered once and its value is rewritten on every call.
    // BarcodeScannerLambda therefore always gets the same holder, carrying the current permission,
    // and the composable it returns is invoked right away.
    val state = remember { mutableStateOf(cameraPermissionState) }
    state.value = cameraPermissionState
    BarcodeScannerLambda(state)()
}

/**
 * Lays out the camera view (full screen, pinch to zoom), the tip at the top, the capture area in
 * the centre and the manual-typing button below it. Each pinch reports its zoom change (the
 * gesture's scale minus 1) to onZoomCapture; the new camera view is reported once created.
 */
@Composable
private fun ConstraintLayoutScope.createRefsAndConstraints(
    tip: String,
    shouldDisplayBarcodeTypingButton: Boolean,
    dataCaptureContext: DataCaptureContext,
    captureAreaFractionWidth: Float,
    captureAreaAspectRatio: Float,
    dataCaptureViewState: DataCaptureView?,
    onDataCaptureViewCreated: (DataCaptureView) -> Unit,
    onZoomCapture: (Float) -> Unit,
    onManualTypingClick: () -> Unit,
    viewModel: BarcodeScannerViewModel,
) {
    // Four refs are always created, even when the tip or the typing button is not shown.
    val (captureView, tipText, captureArea, typingButton) = createRefs()
    // The factory runs when the AndroidView enters composition. It reuses a view already held by
    // the caller's state, or creates one and reports it through onDataCaptureViewCreated. The
    // report sets the state that reruns the overlay effect.
    AndroidView(
        factory = { context ->
            dataCaptureViewState ?: DataCaptureView.newInstance(context, dataCaptureContext).also(onDataCaptureViewCreated)
        },
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(captureView, FullScreenConstraints)
            .pointerInput(Unit) {
                // detectTransformGestures gives the zoom change since the previous event, so each
                // event sends a small step. Example: a scale of 1.1 sends +0.1, and 0.95 sends
                // -0.05.
                detectTransformGestures { _, _, zoom, _ -> onZoomCapture(zoom - 1f) }
            },
    )
    // An empty tip adds no Text, and TipConstraints is not applied.
    if (tip.isNotEmpty()) {
        Text(
            text = tip,
            modifier = Modifier.fillMaxWidth().padding(SpacingScale.screenPadding)
                .constrainAs(tipText, TipConstraints),
            color = ColorPalettes.neutralPalette().textOnOverlay,
            textAlign = TextAlign.Center,
        )
    }
    // An empty Box that only reserves the capture square in the layout, sized like the viewfinder.
    // The typing button is placed relative to it.
    Box(
        modifier = Modifier.fillMaxWidth(captureAreaFractionWidth).aspectRatio(captureAreaAspectRatio)
            .constrainAs(captureArea, CaptureAreaConstraints),
    )
    if (shouldDisplayBarcodeTypingButton) {
        val buttonModifier = Modifier.fillMaxWidth().padding(horizontal = SpacingScale.screenPadding)
            .constrainAs(typingButton, remember(captureArea) { ButtonConstraints(captureArea) })
        MozaicOutlineButton(
            modifier = buttonModifier,
            color = ColorPalettes.neutralPalette().textOnOverlay,
            colorPalette = adsColorScheme.copy(surface = androidx.compose.ui.graphics.Color.Transparent),
            text = stringResource(StringRes.manualTypingButton),
            onClick = ManualTypingAction(onManualTypingClick, viewModel),
        )
    }
}
