/*
 * Builds display analytics events for in-store feature buttons. Every subclass shares the event
 * name "button.display" and takes its page name from origin. The subclasses differ only in the
 * single "button_name" entry of their event data. Callers pick the subclass that matches the shown
 * button and pass the page it appears on.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

/**
 * Being sealed, every subtype is declared here, so a when over it can be exhaustive; origin is
 * copied into pageName unchanged, with no prefix added.
 */
sealed class StoreInStoreFeatureDisplay(origin: String) : AnalyticsEvent {
    override val eventName: String = "button.display"
    override val pageName: String = origin

    class Card(origin: String) : StoreInStoreFeatureDisplay(origin) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "card"
        )
    }

    class Brirotia(origin: String) : StoreInStoreFeatureDisplay(origin) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "brirotia"
        )
    }

    class GeolocProduct(origin: String) : StoreInStoreFeatureDisplay(origin) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "geoloc product"
        )
    }

    class ScanProduct(origin: String) : StoreInStoreFeatureDisplay(origin) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "scan product"
        )
    }

    class Chat(origin: String) : StoreInStoreFeatureDisplay(origin) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "chat"
        )
    }

    class Calculator(origin: String) : StoreInStoreFeatureDisplay(origin) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "calculator"
        )
    }

}
