/*
 * Float counterpart of the colour spec: a default spring for every Boolean transition segment,
 * whatever the receiver.
 */
package com.seltaro.galbeza.card.fragments.preview

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

@Composable
@Suppress("UnusedReceiverParameter")
fun Transition.Segment<Boolean>.cardPreviewFloatSpec(): FiniteAnimationSpec<Float> {
    return spring()
}
