package com.garleno.designsystem.cma.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

/**
 * Definition of functions that build animations values for borders
 */
interface BadgeBorderAnimations {

    /**
     * Build an animation for the background color
     * of the inner border.
     */
    @Composable
    fun getBackgroundColor(
        transition: Transition<CmaCardBadgeState>,
    ): State<Color>

    /**
     * Build an animation for the color of the inner border.
     */
    @Composable
    fun getInnerLineColor(
        transition: Transition<CmaCardBadgeState>,
    ): State<Color>

    /**
     * Build an animation for the width of the inner border.
     */
    @Composable
    fun getInnerLineWidth(
        transition: Transition<CmaCardBadgeState>,
    ): State<Color>
}
