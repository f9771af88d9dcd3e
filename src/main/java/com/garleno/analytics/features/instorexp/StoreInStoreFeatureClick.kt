/*
 * Models clicks on the in-store feature buttons as a sealed family of events. The base class fixes
 * eventName and copies origin into pageName, so one button reports under whatever page the caller
 * names; each subclass adds only its button_name. With a private constructor, new buttons must be
 * nested subclasses here, keeping a when over the type exhaustive.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

sealed class StoreInStoreFeatureClick private constructor(origin: String) : AnalyticsEvent {

    override val eventName = "button.click"
    override val pageName = origin

    class Card (origin: String): StoreInStoreFeatureClick(origin) {
        override val eventData: Map<String, Any> =
            mapOf("button_name" to "card")
    }

    class Brirotia (origin: String): StoreInStoreFeatureClick(origin) {
        override val eventData: Map<String, Any> =
            mapOf("button_name" to "brirotia")
    }

    class GeolocProduct (origin: String): StoreInStoreFeatureClick(origin) {
        override val eventData: Map<String, Any> =
            mapOf("button_name" to "geoloc product")
    }

    class ScanProduct (origin: String): StoreInStoreFeatureClick(origin) {
        override val eventData: Map<String, Any> =
            mapOf("button_name" to "scan product")
    }

    class Chat (origin: String): StoreInStoreFeatureClick(origin) {
        override val eventData: Map<String, Any> =
            mapOf("button_name" to "chat")
    }

    class Calculator (origin: String): StoreInStoreFeatureClick(origin) {
        override val eventData: Map<String, Any> =
            mapOf("button_name" to "calculator")
    }
}
