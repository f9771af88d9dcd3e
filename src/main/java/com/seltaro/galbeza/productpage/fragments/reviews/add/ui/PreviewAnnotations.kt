package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a preview once in light and once in dark UI mode.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class UIMode

/**
 * Shows a preview on a phone-sized screen with its background.
 */
@Preview(showBackground = true, device = Devices.PHONE)
annotation class PreviewLM
