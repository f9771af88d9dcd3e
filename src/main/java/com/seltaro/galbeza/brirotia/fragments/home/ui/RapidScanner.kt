/*
 * Renders the quick-scan screen: a barcode camera view with a cart button, a fading message
 * overlay, an error snackbar and a bottom sheet showing the item just added. All screen data comes
 * from the BrirotiaScannerState passed in, and user actions go out through callbacks. The only
 * state kept locally is the sheet's visibility, the snackbar host and a paused flag set by the
 * lifecycle. The camera's on/off flag is derived from the scanner state and that paused flag. A
 * new drawerOpenTimer value opens the sheet and later hides it, and sheet movements are reported
 * back through toggleOverlayDisplay and onBottomSheetClose.
 */
package com.seltaro.galbeza.brirotia.fragments.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi
import com.seltaro.galbeza.brirotia.fragments.home.BrirotiaScannerState
import com.seltaro.galbeza.scanner.model.Barcode
import com.seltaro.galbeza.scanner.ui.BarcodeScanner
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.belritra.datacapture.barcode.data.Symbology
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.NavigationNotificationInformationIcon
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.R
import app.result.Result

/**
 * Every callback defaults to a no-op, so a caller such as the preview can pass only a state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RapidScanner(
    state: BrirotiaScannerState,
    onHelpClick: () -> Unit = { },
    onManualTypingClick: () -> Unit = { },
    onCartClick: () -> Unit = { },
    onValidateBarcode: (Barcode) -> Unit = { },
    incrementQuantityClick: (String) -> Unit = { },
    decrementQuantityClick: (String) -> Unit = { },
    onProductClick: (BrirotiaCartItemUi) -> Unit = { },
    resumeScanner: () -> Unit = { },
    onBackClick: () -> Unit = { },
    onBottomSheetClose: () -> Unit = { },
    toggleOverlayDisplay: (Boolean) -> Unit = { },
) {
    LMTheme {
        val snackbarHostState = remember { SnackbarHostState() }
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // Decides whether ModalBottomSheet is in the composition at all, separately from
        // modalBottomSheetState, which only animates it. The drawerOpenTimer effect sets it true,
        // and it is set false after a finished hide or on dismiss.
        var showBottomSheet by remember { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Set by the lifecycle observer below and read by isFrameSourceOn, so the camera stops
        // while the host is paused.
        var isComponentPaused by remember { mutableStateOf(false) }

        // Keyed on lifecycleOwner so a new owner gets the observer and the old one loses it.
        // onDispose removes it when the screen leaves composition.
        DisposableEffect(key1 = lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // Only pause and resume change the flag. On Android, a stop is always preceded
                    // by a pause, so the flag is already true by then.
                    Lifecycle.Event.ON_PAUSE -> isComponentPaused =
                        true
                    Lifecycle.Event.ON_RESUME -> isComponentPaused = false
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // Keyed on state and isComponentPaused because state is a plain parameter, not a State
        // object, so derivedStateOf alone would not see a new BrirotiaScannerState. The camera runs
        // only while the screen is resumed, no item is being shown, no message is up and the API
        // call is at rest (Result.Loading, the value the presenter starts with and returns to).
        val isFrameSourceOn by remember(state, isComponentPaused) {
            derivedStateOf {
                !isComponentPaused &&
                        state.addedItem.isNull() &&
                        !state.shouldShowMessage &&
                        state.apiState is Result.Loading
            }
        }

        // Runs each time the sheet settles on a new value, reading state as of the recomposition
        // that started it. With the sheet overlay message, the overlay is requested while the
        // sheet is shown. With any other message, it is requested only once the sheet is Hidden.
        // Since the sheet state starts Hidden, onBottomSheetClose also fires on first composition.
        LaunchedEffect(modalBottomSheetState.currentValue) {
            if (state.addedItem.isNotNull() && state.nextMessage == R.string.sheet_overlay_message &&
                (modalBottomSheetState.currentValue == SheetValue.Expanded ||
                        modalBottomSheetState.currentValue == SheetValue.PartiallyExpanded)
            ) {
                toggleOverlayDisplay(true)
            } else if (state.addedItem.isNotNull() && state.nextMessage != R.string.sheet_overlay_message &&
                modalBottomSheetState.currentValue == SheetValue.Hidden
            ) {
                toggleOverlayDisplay(true)
            }
            if (modalBottomSheetState.currentValue == SheetValue.Hidden) {
                onBottomSheetClose()
            }
        }
        // Restarts on every change of drawerOpenTimer. A non-null value shows the sheet and waits
        // before hiding it. For example, a quantity of 2 waits 6000 ms, while a quantity of 1 or
        // no item waits 3000 ms. A null value skips straight to hiding.
        LaunchedEffect(state.drawerOpenTimer) {
            if (state.drawerOpenTimer.isNotNull()) {
                try {
                    showBottomSheet = true
                } catch (e: CancellationException) {
                }
                // Larger quantities keep the sheet open longer before hiding it
                if ((state.addedItem?.quantity ?: 0) > 1) {
                    delay(6000L)
                } else {
                    delay(3000L)
                }
            }
            try {
                // The hide is launched in the composition's scope rather than in this effect. A
                // new drawerOpenTimer value therefore cancels the waiting but not a hide animation
                // already running. The completion handler drops the sheet from composition only if
                // it really ended up invisible.
                scope.launch {
                    modalBottomSheetState.hide()
                }.invokeOnCompletion {
                    if (!modalBottomSheetState.isVisible) {
                        showBottomSheet = false
                    }
                }
            } catch (e: CancellationException) {
            }
        }
        // The effect below is keyed on a remembered host that never changes, so it runs once per
        // stretch of Error state. Leaving Error removes this branch and cancels the effect.
        // resumeScanner is called only after the snackbar is dismissed or its action tapped, never
        // on cancellation.
        if (state.apiState is Result.Error) {
            // Resolved here because stringResource can only be read during composition, not inside
            // the effect's coroutine.
            val closeTxt = stringResource(R.string.close)
            LaunchedEffect(snackbarHostState) {
                snackbarHostState.showSnackbar(
                    message = (state.apiState as Result.Error).message,
                    actionLabel = closeTxt
                )
                resumeScanner()
            }
        }
        Scaffold(
            snackbarHost = {
                SnackbarHost(
                    snackbarHostState,
                    snackbar = { data ->
                        Snackbar(snackbarData = data)
                    }
                )
            },
            containerColor = Color.Transparent
        ) { padding ->
            Box(
                modifier = Modifier.padding(padding),
                contentAlignment = Alignment.Center
            ) {

                // Only CODE128 and EAN13/UPCA codes are handled. Each result goes straight to
                // onValidateBarcode, while isFrameSourceOn decides whether frames are taken at
                // all.
                BarcodeScanner(
                    isFrameSourceOn = isFrameSourceOn,
                    title = stringResource(R.string.scan_title),
                    tip = stringResource(R.string.scan_instruction),
                    handledSymbologies = hashSetOf(Symbology.CODE128, Symbology.EAN13_UPCA),
                    onBackClick = onBackClick,
                    onHelpClick = onHelpClick,
                    onManualTypingClick = onManualTypingClick,
                    onValidateBarcode = onValidateBarcode,
                    bottomContent = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(ColorPalettes.warmPalette().background)
                                .padding(SpacingScale.medium)
                        ) {
                            val cartLabel = stringResource(R.string.cart)
                            // A null or zero itemCount adds no suffix. An itemCount of 8 yields
                            // the cart label followed by " (8)".
                            val cartCount = if (state.itemCount.isNotNull()) {
                                if (state.itemCount != 0) {
                                    " (${state.itemCount})"
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                            MozaicButton(
                                modifier = Modifier.fillMaxWidth(),
                                iconSettings = IconSettings(
                                    startIconRes = R.drawable.ic_cart,
                                    tint = ColorPalettes.warmPalette().primary,
                                ),
                                text = cartLabel + cartCount,
                                onClick = onCartClick
                            )
                        }
                    }
                )
            }
            // Runs on first composition and on every change of shouldShowMessage, whether it turns
            // true or false. After 2 seconds it asks for the overlay to be turned off. A second
            // change within those 2 seconds cancels the pending call and starts the wait again.
            LaunchedEffect(state.shouldShowMessage) {
                delay(2000L)
                toggleOverlayDisplay(false)
            }
            // The dimming scrim fills the screen only when no item was added. With an item, the
            // message box only wraps its content, leaving the sheet area undimmed.
            val messageModifier = if (state.addedItem.isNull()) {
                Modifier
                    .fillMaxSize()
                    .background(ColorPalettes.warmPalette().scrim.copy(alpha = 0.7f))
            } else {
                Modifier
            }
            AnimatedVisibility(
                visible = state.shouldShowMessage,
                modifier = Modifier.padding(padding),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Box(modifier = messageModifier, contentAlignment = Alignment.Center) {
                    // With no nextMessage, the visible overlay is just the scrim, or nothing at
                    // all when an item exists.
                    if (state.nextMessage != null) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = NavigationNotificationInformationIcon.getIcon(),
                                contentDescription = null,
                                tint = ColorPalettes.warmPalette().primary
                            )
                            Text(
                                text = stringResource(state.nextMessage),
                                color = ColorPalettes.warmPalette().primary
                            )
                        }
                    }
                }
            }
            // A user swipe or a tap on the scrim clears the flag directly. The timed hide in the
            // drawerOpenTimer effect clears it only after the animation ends.
            if (showBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {
                        showBottomSheet = false
                    },
                    sheetState = modalBottomSheetState,
                    tonalElevation = 0.dp,
                    scrimColor = ColorPalettes.warmPalette().scrim.copy(alpha = 0.7f),
                ) {
                    BrirotiaAddedItem(
                        modifier = Modifier.imePadding(),
                        item = state.addedItem,
                        incrementQuantityClick = incrementQuantityClick,
                        decrementQuantityClick = decrementQuantityClick,
                        displayState = state.drawerContentState,
                        onProductClick = onProductClick
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun RapidScannerPreview() {
    // With itemCount 8 the cart button shows the " (8)" suffix, and every callback stays a no-op.
    RapidScanner(state = BrirotiaScannerState(itemCount = 8))
}
