package com.seltaro.galbeza.designsytem.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.luminance

object ContentAlpha {
    val highContrast: Float
        @Composable
        get() {
            val contentLuminance = LocalContentColor.current.luminance()
            // Content of the same tone as the system theme (light on light, dark on dark)
            val contentMatchesTheme =
                if (!isSystemInDarkTheme()) {
                    contentLuminance > 0.5
                } else {
                    contentLuminance < 0.5
                }
            // A luminance of exactly 0.5 matches neither branch, so it gets 0.6. For example,
            // content at luminance 0.9 in a light theme gets 0.74.
            return if (contentMatchesTheme) {
                0.74f
            } else {
                0.6f
            }
        }

    /**
     * Alpha of content at the usual (high) emphasis; the same as highContrast.
     */
    val current: Float
        @Composable
        get() = highContrast

    /**
     * Alpha of disabled content, whatever the theme.
     */
    const val disabled: Float = 0.38f

    /**
     * Alpha of icons; the same as current.
     */
    val icon: Float
        @Composable
        get() = current
}
