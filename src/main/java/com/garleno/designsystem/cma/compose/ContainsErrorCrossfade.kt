/*
 * Cross-fades between the error icon and the default icon each time containsError changes, with
 * both tinted by lColor's current value through CrossfadeIcon.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Composable
private fun AnimatedVisibilityScope.ContainsErrorCrossfade(
    containsError: Boolean,
    lColor: State<Color>,
) {
    Crossfade(
        targetState = containsError,
        content = { CrossfadeIcon(it, lColor) },
    )
}
