/*
 * Immutable UI state for a card preview: optional card fields start null, the barcode unfocused,
 * the API result Success.
 */
package com.seltaro.galbeza.card.fragments.preview

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import app.result.Result

data class CardPreviewState(
    val loyaltyProgram: String? = null,
    val expirationDate: String? = null,
    val customerName: String? = null,
    val loyaltyNumber: String? = null,
    val barcodeFocused: Boolean = false,
    val apiState: Result = Result.Success,
) : UiState
