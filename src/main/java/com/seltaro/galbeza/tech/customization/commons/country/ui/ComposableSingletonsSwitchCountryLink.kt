/*
 * Holds three preview lambdas that call SwitchCountryLink with different two-letter uppercase
 * country codes and an empty click handler.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.runtime.Composable

// Preview content for SwitchCountryLink with several country codes.
object ComposableSingletonsSwitchCountryLink {
    /**
     * Each preview differs only in countryIsoCode2, so adding a country means copying one lambda
     * and changing that code.
     */
    @JvmField
    val francePreview: @Composable () -> Unit = {
        SwitchCountryLink(
            countryIsoCode2 = "FR",
            onClick = {},
        )
    }

    @JvmField
    val italyPreview: @Composable () -> Unit = {
        SwitchCountryLink(
            countryIsoCode2 = "IT",
            onClick = {},
        )
    }

    @JvmField
    val spainPreview: @Composable () -> Unit = {
        SwitchCountryLink(
            countryIsoCode2 = "ES",
            onClick = {},
        )
    }
}
