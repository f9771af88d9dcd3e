/*
 * Screen contract adding submit state and action, display mode and country-code language updates
 * to BaseNavigator.
 */
package com.seltaro.galbeza.tech.customization.commons.country

import app.base.ui.BaseNavigator

interface SwitchCountryView : BaseNavigator {
    val isSubmitEnabled: Boolean

    fun onSubmit()
    fun getDisplayMode(): DisplayMode
    fun updateLanguage(countryCode: String)
}
