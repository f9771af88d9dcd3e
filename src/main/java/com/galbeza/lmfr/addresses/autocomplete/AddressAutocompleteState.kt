/*
 * Holds the field label, the text typed so far and the suggestions shown for it.
 */
package com.galbeza.lmfr.addresses.autocomplete

import app.autocomplete.AutocompleteResultData
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class AddressAutocompleteState(
        var label: String = "",
        var query: String = "",
        val results: List<AutocompleteResultData> = emptyList()
) : UiState
