/*
 * A function object that logs a Throwable as an error under the linear indicator's log tag. It can
 * serve as an error callback for the progress animation.
 */
package com.seltaro.galbeza.store.activities.productonmap.view

import android.util.Log
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.seltaro.galbeza.tech.core.extensions.logTag

internal class ProgressButtonAnimationError(
    private val indicator: LinearProgressIndicator,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e(indicator.logTag, "an error occurred", throwable)
    }
}
