/*
 * Describes the product Answers page, building its metadata from the breadcrumb categories through
 * categoriesMetaData.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class AnswersPage(private val breadcrumbs: List<String>) : AnalyticsPage {
    override val pageType: String = "product"
    override val pageSubtype: String = "detail page Product"
    override val pageName: String = "Answers"

    override val metaData : Map<String, Any> = breadcrumbs.categoriesMetaData()
}
