/*
 * Records a click on the financial partner button of the product details feature, with the
 * partner's fieldName converted to text as the button value.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductFinancialPartnerDisplayEvent(private val productId: String, private val productName: String, private val partner: PartnerType) : AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "$productId - $productName"
    override val eventData = mapOf(
        "button_name" to "financial partner",
        "feature_name" to "product details",
        "button_value" to partner.fieldName.toString()
    )

}
