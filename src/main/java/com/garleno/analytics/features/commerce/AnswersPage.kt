package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class AnswersPage(private val breadcrumbs: List<String>) : AnalyticsPage {
    private val pageType: String = "product"
    /**
     * The subtype is a fixed literal with a capital "Product", while AugmentedPdpPage builds its
     * subtype from its page type.
     */
    private val pageSubtype: String = "detail page Product"
    private val pageName: String = "Answers"

    override fun getPageType(): String {
        return pageType
    }

    override fun getPageSubtype(): String {
        return pageSubtype
    }

    override fun getPageName(): String {
        return pageName
    }

    private val metaData : Map<String, Any> = categoriesMetaData(breadcrumbs)

    override fun getMetaData(): Map<String, Any> {
        return metaData
    }
}
