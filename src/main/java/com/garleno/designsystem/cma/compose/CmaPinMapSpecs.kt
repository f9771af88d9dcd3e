/*
 * Lets a pin animate its color and size as a Transition over PinState moves between states; both
 * methods must be called during composition.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface CmaPinMapSpecs {

    @Composable
    fun animatedColor(transition: Transition<PinState>): State<Color>

    @Composable
    fun animatedSize(transition: Transition<PinState>): State<Dp>
}
