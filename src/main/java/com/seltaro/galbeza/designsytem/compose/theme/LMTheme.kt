package com.seltaro.galbeza.designsytem.compose.theme

import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.AdsTheme

/**
 * Adds nothing of its own; content is composed once, inside AdsTheme.
 */
@Composable
fun LMTheme(content: @Composable () -> Unit) {
    AdsTheme {
        content()
    }
}
