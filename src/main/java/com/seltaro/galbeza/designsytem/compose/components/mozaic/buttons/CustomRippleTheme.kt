/*
 * Supplies a ripple theme built from one fixed color, with the ripple color and alpha both taken
 * from the platform defaults for that color.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class CustomRippleTheme(private val rippleColor: Color) : RippleTheme {
    @Composable
    override fun defaultColor() =
        RippleTheme.defaultRippleColor(rippleColor, !isSystemInDarkTheme())

    /**
     * Alpha is computed from the color at 75% opacity, and the negated dark-theme check passes
     * true for a light theme.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        rippleColor.copy(alpha = 0.75f),
        !isSystemInDarkTheme()
    )
}
