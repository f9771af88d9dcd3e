/*
 * Click event on the calculators page. Its button_name is the label of the calculator that was
 * picked.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class CalculatorClick(chosenCalculatorLabel: String): AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "calculators"
    override val eventData: Map<String, Any> = mapOf("button_name" to chosenCalculatorLabel)
}
