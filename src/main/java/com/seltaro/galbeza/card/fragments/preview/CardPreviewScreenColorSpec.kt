/*
 * Gives a default spring for colour animation in Boolean transitions; the segment receiver is
 * ignored, so every segment gets the same spec.
 */
package com.seltaro.galbeza.card.fragments.preview

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
@Suppress("UnusedReceiverParameter")
fun Transition.Segment<Boolean>.cardPreviewColorSpec(): FiniteAnimationSpec<Color> {
    return spring()
}
