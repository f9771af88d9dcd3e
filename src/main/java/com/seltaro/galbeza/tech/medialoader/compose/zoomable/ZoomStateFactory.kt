/*
 * Creates a ZoomState once per composition position; remember has no keys, so any later maxScale,
 * contentSize or animationSpec arguments are ignored after the first composition.
 */
package com.seltaro.galbeza.tech.medialoader.compose.zoomable

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size

@Composable
fun rememberZoomState(
    maxScale: Float = 5f,
    contentSize: Size = Size.Zero,
    animationSpec: DecayAnimationSpec<Float> = exponentialDecay()
) = remember {
    ZoomState(maxScale, contentSize, animationSpec)
}
