/*
 * The cleanup result of a Compose DisposableEffect. When the effect leaves composition, dispose
 * detaches the held observer, so it stops receiving lifecycle events.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable constructor(val lifecycle: Lifecycle,
val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(this@LifecycleObserverDisposable.observer)
    }

}
