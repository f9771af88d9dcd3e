package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

/**
 * Unlike BrirotiaPage, pageSubtype and pageName hold the same string here, and metaData is null.
 */
enum class SettingsPage : AnalyticsPage {

    SWITCH_CONTEXT_STORE {
        override val pageType = "settings"
        override val pageSubtype = "switch context store"
        override val pageName = "switch context store"
    };

    override val metaData: Map<String, Any>? = null
}
