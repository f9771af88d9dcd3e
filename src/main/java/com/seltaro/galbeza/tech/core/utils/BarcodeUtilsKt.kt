/*
 * Remembers one BarcodeGenerationState seeded with height and width; remember has no keys, so
 * later size arguments are ignored.
 */
package com.seltaro.galbeza.tech.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberBarcodeGenerationState(
    height: Int = 0,
    width: Int = 0,
): BarcodeGenerationState = remember {
    val state = BarcodeGenerationState()
    state.height = height
    state.width = width
    state
}
