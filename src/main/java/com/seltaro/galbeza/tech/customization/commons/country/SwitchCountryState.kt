/*
 * Immutable UI state for country switching; defaults mean a successful, empty list with nothing
 * selected, submit disabled, Large display.
 */
package com.seltaro.galbeza.tech.customization.commons.country

import app.result.Result as ApiState
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class SwitchCountryState(
    val apiState: ApiState = ApiState.Success,
    val items: List<String> = emptyList(),
    val selectedCountry: String = "",
    val isSubmitEnabled: Boolean = false,
    val displayMode: DisplayMode = DisplayMode.Large
) : UiState
