/*
 * Bundles a button's title, icon settings (defaulting to IconSettings()) and its click callback.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings

data class AvailabilityButtonParam(
    val title: String,
    val iconSettings: IconSettings = IconSettings(),
    val onClick: () -> Unit,
)
