/*
 * Contract for double-border styling driven by a Transition over DrawModifierBorderState. Each
 * line color, each line width and the background color is exposed as a State that follows the
 * transition, while shape stays fixed.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

interface CmaDoubleBorderSpecs {

    /**
     * Not animated; the same outline applies in every state.
     */
    val shape: Shape

    @Composable
    fun animatedOuterLineColor(transition: Transition<DrawModifierBorderState>): State<Color>

    @Composable
    fun animatedInnerLineColor(transition: Transition<DrawModifierBorderState>): State<Color>

    @Composable
    fun animatedInnerLineWidth(transition: Transition<DrawModifierBorderState>): State<Dp>

    @Composable
    fun animatedOuterLineWidth(transition: Transition<DrawModifierBorderState>): State<Dp>

    @Composable
    fun animatedBackgroundColor(transition: Transition<DrawModifierBorderState>): State<Color>
}
