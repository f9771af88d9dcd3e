/*
 * Builds Compose tween specs whose easing goes through interpolate, which uses the given platform
 * interpolator or else FastOutSlowInEasing.
 */
package com.seltaro.galbeza.designsytem.compose.animations

import android.view.animation.BaseInterpolator
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Duration defaults to 350 ms, and isInstant replaces delayMillis with 300 ms, so delayMillis = 50
 * with isInstant = true starts after 300 ms.
 */
@Composable
fun <T> defaultTween(
    delayMillis: Int = 0,
    isInstant: Boolean = false,
    baseDuration: Int = 350,
    interpolator: BaseInterpolator? = null
): TweenSpec<T> =
    tween(
        durationMillis = baseDuration,
        delayMillis = if (isInstant) 300 else delayMillis
    ) { interpolate(interpolator, it) }


// Falls back to the library's default easing when no interpolator is given
fun interpolate(interpolator: BaseInterpolator?, it: Float): Float =
    interpolator?.getInterpolation(it) ?: FastOutSlowInEasing.transform(it)
