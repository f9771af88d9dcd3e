/*
 * Pairs a label and image string with a RedirectResult target.
 */
package com.seltaro.galbeza.search_commons.models

data class DisambiguationItem(
    val label: String,
    val image: String,
    val redirect: RedirectResult
)
