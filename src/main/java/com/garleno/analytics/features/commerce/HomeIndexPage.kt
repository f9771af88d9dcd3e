/*
 * Describes the home index screen as a product-type analytics page that has no extra metadata.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class HomeIndexPage: AnalyticsPage {
    override val pageType: String = "product"
    override val pageSubtype: String = "homeindex"
    override val pageName: String = "homeindex"
    override val metaData: Map<String, Any>? = null
}
