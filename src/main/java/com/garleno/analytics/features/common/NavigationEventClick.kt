/*
 * Menu taps, one subclass per menu entry, all reported as button clicks with no page name and the
 * entry label as button_name.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent

/**
 * Sealed, so the five entries below are the complete set, and a new menu entry needs a new
 * subclass here.
 */
sealed class NavigationEventClick() : AnalyticsEvent {
    override val eventName: String = "button.click"
    /**
     * Null for every entry, so these taps carry no page name.
     */
    override val pageName: String? = null

    class MenuHome : NavigationEventClick() {
        override val eventData: Map<String, Any> = mapOf("button_name" to "Home")
    }

    class MenuStore : NavigationEventClick() {
        override val eventData: Map<String, Any> = mapOf("button_name" to "Store")
    }

    class MenuSearch : NavigationEventClick() {
        override val eventData: Map<String, Any> = mapOf("button_name" to "Search")
    }

    class MenuCart : NavigationEventClick() {
        override val eventData: Map<String, Any> = mapOf("button_name" to "Cart")
    }

    class MenuAccount : NavigationEventClick() {
        override val eventData: Map<String, Any> = mapOf("button_name" to "Account")
    }
}
