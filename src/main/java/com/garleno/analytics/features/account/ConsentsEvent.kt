/*
 * Defines the fixed analytics events for two consent popins: the one shown during onboarding and
 * the preferences popin reached from settings. Each constant implements AnalyticsEvent by
 * overriding the event name, an empty page name and a ready-built data map, so a caller only
 * passes a constant to whatever consumes AnalyticsEvent. Display constants send popin.display with
 * popin_name and feature_name. Button taps send button.click with button_name and button_location.
 * Reply constants send consent.reply and add a categories_optin list made from ConsentsType keys.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

enum class ConsentsEvent : AnalyticsEvent {
    /**
     * Every constant in this enum leaves pageName empty, so the button_location or popin_name
     * entry is what tells the two popins apart.
     */
    ON_BOARDING_CONSENT_BANNER_DISPLAY {
        override val eventName = "popin.display"
        override val pageName = ""

        // Each constant builds its map once, when the enum is initialised, and every use of that
        // constant shares it.
        override val eventData: Map<String, Any> = mapOf(
            "popin_name" to "consent popin",
            "feature_name" to "consent",
        )
    },
    ON_BOARDING_CONSENT_BANNER_CONTINUE_WITHOUT_ACCEPTING_BUTTON {
        override val eventName = "button.click"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "continue without accepting",
            "button_location" to "consent popin",
        )
    },
    ON_BOARDING_CONSENT_BANNER_MORE_DETAILS_BUTTON {
        override val eventName = "button.click"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "see more details",
            "button_location" to "consent popin",
        )
    },
    ON_BOARDING_CONSENT_BANNER_CUSTOMIZE_BUTTON {
        override val eventName = "button.click"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "set custom preferences",
            "button_location" to "consent popin",
        )
    },
    ON_BOARDING_CONSENT_BANNER_ACCEPT_ALL_BUTTON {
        override val eventName = "button.click"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "accept all",
            "button_location" to "consent popin",
        )
    },
    /**
     * This is sent for the accept all choice separately from the button.click constant above, and
     * it opts in all five ConsentsType keys in declaration order.
     */
    ON_BOARDING_CONSENT_BANNER_ACCEPT_ALL_REPLY {
        override val eventName = "consent.reply"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "accept all",
            "button_location" to "consent popin",
            "categories_optin" to listOf(
                ConsentsType.STRICTLY_NECESSARY.key,
                ConsentsType.PERFORMANCE.key,
                ConsentsType.FUNCTIONAL.key,
                ConsentsType.TARGETING.key,
                ConsentsType.SOCIAL.key,
            ),
        )
    },
    /**
     * Continuing without accepting opts in only the strictly necessary category, so
     * categories_optin holds a single key.
     */
    ON_BOARDING_CONSENT_BANNER_CONTINUE_WITHOUT_ACCEPTING_REPLY {
        override val eventName = "consent.reply"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "continue without accepting",
            "button_location" to "consent popin",
            "categories_optin" to listOf(
                ConsentsType.STRICTLY_NECESSARY.key,
            )
        )
    },
    SETTINGS_CONSENT_PAGE_DISPLAY {
        override val eventName = "popin.display"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "popin_name" to "consent preferences popin",
            "feature_name" to "consent",
        )
    },
    SETTINGS_CONSENT_PAGE_ACCEPT_ALL_SWITCH {
        override val eventName = "button.click"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "accept all",
            "button_location" to "consent preferences popin",
        )
    },
    SETTINGS_CONSENT_PAGE_MORE_DETAILS_BUTTON {
        override val eventName = "button.click"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "see more details",
            "button_location" to "consent preferences popin",
        )
    },
    /**
     * This constant records only the tap; the matching consent.reply depends on the categories the
     * user chose, so SettingsConsentPageSaveConsentReply builds it instead of a fixed constant.
     */
    SETTINGS_CONSENT_PAGE_SAVE_BUTTON {
        override val eventName = "button.click"
        override val pageName = ""

        override val eventData: Map<String, Any> = mapOf(
            "button_name" to "save and continue",
            "button_location" to "consent preferences popin",
        )
    },
}
