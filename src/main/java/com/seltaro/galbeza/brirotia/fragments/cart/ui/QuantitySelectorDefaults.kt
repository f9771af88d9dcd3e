/*
 * Holds shared text style, padding and button size values for the cart's quantity selector
 * controls.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ADSTypography

object QuantitySelectorDefaults {

    /**
     * As a composable getter, this can be read only during composition, and it builds a new style
     * on each read that takes just the font family from the design-system typography.
     */
    val textStyle: TextStyle
        @Composable get() = TextStyle(fontFamily = ADSTypography.typography.fontFamily)

    /**
     * Applied to left and right only, so the vertical padding in contentPadding is zero.
     */
    private val horizontalPadding = 10.dp
    val contentPadding = PaddingValues(horizontal = horizontalPadding)

    val buttonSize = 26.dp
}
