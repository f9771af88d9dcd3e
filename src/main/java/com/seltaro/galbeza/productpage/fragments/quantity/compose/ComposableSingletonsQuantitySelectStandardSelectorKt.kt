/*
 * Holds one fixed composable lambda that draws QuantitySelectStandardSelector on the neutral
 * palette background, top and start aligned.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

// Preview content of the standard quantity selector.
internal object ComposableSingletonsQuantitySelectStandardSelectorKt {
    /**
     * Only the quantity, the minimum and a confirm callback are passed, with no unit or pricing.
     * Both quantities are 1, so the start value sits at the minimum, and onConfirm does nothing.
     */
    val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(ColorPalettes.neutralPalette().backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                QuantitySelectStandardSelector(
                    argsQuantity = 1,
                    minimalQuantity = 1,
                    onConfirm={}
                )
            }
        )
    }
}
