/*
 * Holds one fixed composable lambda that draws QuantitySelectDoubleSelector on the neutral palette
 * background, with sample values and an empty confirm callback.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

// Preview content of the double quantity selector.
internal object ComposableSingletonsQuantitySelectDoubleSelectorKt {
    /**
     * QuantityViewModel(1.0) is built inside the lambda body with no remember, so every run of
     * this lambda creates a new instance and keeps no state from the run before.
     */
    val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(ColorPalettes.neutralPalette().backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                QuantitySelectDoubleSelector(
                    argsQuantity = 1,
                    minimalQuantity = 1,
                    surfaceMultiplier = 1.0,
                    unit = "m2",
                    viewModel = QuantityViewModel(1.0),
                    onConfirm={},
                )
            }
        )
    }
}
