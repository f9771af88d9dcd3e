/*
 * Converts Dp values to pixels using the current composition's density, and ties keyboard opening
 * to a lifecycle. The lifecycle observer is registered while the composable is in the composition
 * and removed when it leaves.
 */
package com.garleno.designsystem.cma.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun roundToPx(float: Dp) = with(LocalDensity.current) { float.roundToPx() }

@Composable
fun toPx(float: Dp) = with(LocalDensity.current) { float.toPx() }

@Composable
fun OpenKeyBoard(
    lifecycleOwner: LifecycleOwner,
    scope: CoroutineScope,
    focusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?
) {
    // Keyed on lifecycleOwner, so a new owner disposes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event ->
            scope.launch {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // On each resume, waits 100 ms and then requests focus and shows the
                        // keyboard; a null keyboard means only focus is requested.
                        delay(100)
                        focusRequester.requestFocus()
                        keyboard?.show()
                    }
                    else -> {
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
