/*
 * Groups described disambiguation items under one label; no field accepts null.
 */
package com.seltaro.galbeza.search_commons.models

data class DisambiguationResult(
    val label: String,
    val description: String,
    val items: List<DisambiguationItem>
)
