/*
 * Requests focus on a FocusRequester whenever the hosting lifecycle resumes. KeyboardEffect
 * registers a lifecycle observer from a DisposableEffect, but only when shouldShowKeyboard is true
 * and only after a 100 ms coroutine delay, and disposal cancels that pending job and removes the
 * observer.
 */
package com.seltaro.galbeza.tech_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun KeyboardEffect(
    shouldShowKeyboard: Boolean = true,
    focusRequester: FocusRequester
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the owner and the flag, so toggling shouldShowKeyboard disposes the old observer
    // and job before a new run starts.
    DisposableEffect(key1 = lifecycleOwner, key2 = shouldShowKeyboard, effect = {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                focusRequester.requestFocus()
            }
        }
        var job: Job? = null
        if (shouldShowKeyboard) {
            // Observer is registered after a short delay
            job = coroutineScope.launch {
                delay(100)
                // If the lifecycle is already resumed, adding the observer replays ON_RESUME to
                // it, so focus is requested right away.
                lifecycleOwner.lifecycle.addObserver(observer)
            }
        }
        onDispose {
            // Cancelling first stops a still-delayed add from registering the observer after
            // disposal.
            job?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    })
}
