/*
 * Keeps the quantity selector's icon as one shared composable lambda stored in a field.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.DesignColors
import cloud.talrarix.designsystem.compose.theme.DesignIcons

internal object ComposableSingletonsQuantitySelectorKt {
    /**
     * The icon is decorative, with no content description, and is tinted from the design palette.
     */
    @JvmField
    var quantityIcon: @Composable () -> Unit = {
        Icon(
            DesignIcons.quantityIcon.image,
            contentDescription = null,
            tint = DesignColors.palette.iconTint,
        )
    }
}
