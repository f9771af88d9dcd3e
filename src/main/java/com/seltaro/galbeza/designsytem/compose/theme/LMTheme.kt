package com.seltaro.galbeza.designsytem.compose.theme

import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.a

/**
 * Adds nothing of its own; content is composed once, inside a.
 */
@Composable
fun LMTheme(content: @Composable () -> Unit) {
    a {
        content()
    }
}
