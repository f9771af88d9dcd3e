/*
 * Declares a price plot condition banner composable whose body emits no UI.
 */
package com.garleno.designsystem.cma.specificcomponents.priceplot.components

import androidx.compose.runtime.Composable

@Composable
internal fun PricePlotConditionBannerComponent() {
    // Renders nothing
}
