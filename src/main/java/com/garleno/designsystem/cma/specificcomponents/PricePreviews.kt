package com.garleno.designsystem.cma.specificcomponents

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a price without discount, on a white background.
 */
@Preview(name = "Price", showBackground = true)
annotation class PreviewPrice

/**
 * Preview of a discounted price, on a white background.
 */
@Preview(name = "Price with discount", showBackground = true)
annotation class PreviewPriceDiscount
