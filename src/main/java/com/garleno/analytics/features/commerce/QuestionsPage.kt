/*
 * Describes the product questions page, with the fixed name "Questions". Its metadata is derived
 * from the breadcrumbs.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class QuestionsPage(private val breadcrumbs: List<String>) : AnalyticsPage {
    override val pageType: String = "product"
    override val pageSubtype: String = "detail page Product"
    override val pageName: String = "Questions"

    /**
     * Computed once, when the page is constructed, through the categoriesMetaData extension on the
     * breadcrumb list.
     */
    override val metaData: Map<String, Any> = breadcrumbs.categoriesMetaData()
}
