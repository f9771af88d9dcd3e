/*
 * Wraps scale and offset Compose states and exposes their current values as plain properties. Each
 * read goes through State.value, so a composable that reads them is subscribed to later changes.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal class TransformState(private val scale: State<Float>, private val offset: State<Offset>) {
    val scaleVal get() = scale.value
    val offsetVal get() = offset.value
}
