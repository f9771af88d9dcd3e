/*
 * Carries a single filter's newly applied minimum and maximum range values.
 */
package com.seltaro.galbeza.nomenclature.commons.view

import com.seltaro.galbeza.nomenclature.commons.model.FilterUi

data class RangeChangeEvent(
    val singleUi: FilterUi.Single,
    val minApplied: Float,
    val maxApplied: Float
)
