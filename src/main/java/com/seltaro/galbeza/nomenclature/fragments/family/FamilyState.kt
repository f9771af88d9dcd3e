/*
 * Holds the family screen's UI state. Only title is required, and the other fields default to null
 * or false.
 */
package com.seltaro.galbeza.nomenclature.fragments.family

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class FamilyState(
    val title: String,
    val misspelledText: MisspelledText? = null,
    val nbProducts: Int? = null,
    val scrollToResult: Boolean = false
) : UiState
