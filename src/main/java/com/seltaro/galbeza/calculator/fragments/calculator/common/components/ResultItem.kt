/*
 * Bundles a label, a display value and a ResultItemStyle for one result row.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

data class ResultItem(
    val label: String,
    val value: String,
    val style: ResultItemStyle
)
