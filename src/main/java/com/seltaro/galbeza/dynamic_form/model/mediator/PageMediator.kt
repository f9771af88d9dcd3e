package com.seltaro.galbeza.dynamic_form.model.mediator

/**
 * Represents the internal domain model for a page of the dynamic form.
 */
data class PageMediator (
    val readSmsForField: String? = null,
    val pageAnalytics: AnalyticsMediator?
)
