/*
 * Builds the consent.reply event for the preferences save button from the categories the user
 * enabled, turning each into its key in list order; an empty list gives an empty categories_optin.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

class SettingsConsentPageSaveConsentReply(
    private val categoriesEnabled: List<ConsentsType>,
) : AnalyticsEvent {

    override val eventName = "consent.reply"
    override val pageName = ""

    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "save and continue",
        "button_location" to "consent preferences popin",
        "categories_optin" to categoriesEnabled.map { it.key },
    )
}
