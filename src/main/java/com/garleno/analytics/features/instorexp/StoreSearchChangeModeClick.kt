/*
 * Builds click events for switching the store search between map view and list view, both
 * reporting origin as the page name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

sealed class StoreSearchChangeModeClick(origin: String) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = origin

    class Map(origin: String) : StoreSearchChangeModeClick(origin) {
        /**
         * The nested class Map shadows Kotlin's Map type in this scope, so the property type must
         * be written fully qualified.
         */
        override val eventData: kotlin.collections.Map<String, Any> = mapOf(
                "button_name" to "map view"
        )

    }

    class List(origin: String) : StoreSearchChangeModeClick(origin) {
        override val eventData: kotlin.collections.Map<String, Any> = mapOf(
                "button_name" to "list view"
        )
    }
}
