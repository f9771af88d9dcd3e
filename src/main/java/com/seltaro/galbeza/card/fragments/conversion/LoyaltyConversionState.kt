/*
 * Immutable snapshot of the loyalty conversion screen: point counts and their labels, dialog
 * visibility flags, the options to choose from, and the API result.
 */
package com.seltaro.galbeza.card.fragments.conversion

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.user.model.conversion.ui.SelectionUI
import app.result.Result

/**
 * The defaults describe a loading screen with no options, and selectedIndex -1 lies outside any
 * index of selections.
 */
data class LoyaltyConversionState(
    val currentPoints: Int = 0,
    val missingPoints: Int? = null,
    val pointsLabel: String = "",
    val missingPointsLabel: String? = null,
    val description: String = "",
    val showPickerDialog: Boolean = false,
    val showConfirmationDialog: Boolean = false,
    val selections: List<SelectionUI> = emptyList(),
    val selectedIndex: Int = -1,
    val lastCreated: String? = null,
    val apiState: Result = Result.Loading
) : UiState
