/*
 * Describes a page built entirely from values the caller gives, with metaData defaulting to an
 * empty map.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsPage

class DynamicFormPage(
    override val pageType: String,
    override val pageSubtype: String,
    override val pageName: String,
    override val metaData: Map<String, Any> = mapOf()
) : AnalyticsPage
