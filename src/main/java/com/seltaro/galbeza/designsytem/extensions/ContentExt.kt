package com.seltaro.galbeza.designsytem.extensions

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Sets a composable as this activity’s content, wrapped in [LMTheme]
 */
fun ComponentActivity.setContentWithLMTheme(content: @Composable () -> Unit) {
    // LMTheme wraps the caller's content, so every screen set through this gets the design-system
    // theme.
    setContent {
        LMTheme {
            content.invoke()
        }
    }
}

/**
 * Sets a composable as content of this [ComposeView], wrapped in [LMTheme]
 */
fun ComposeView.setContentWithLMTheme(content: @Composable () -> Unit) {
    // Same wrapping as the activity variant, for Compose hosted inside a view hierarchy.
    setContent {
        LMTheme {
            content.invoke()
        }
    }
}
