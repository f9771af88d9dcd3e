/*
 * Immutable state for the receipt detail screen: the request status starts at Loading and the
 * receipt stays null until one is set.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import com.seltaro.galbeza.purchases.model.ui.ReceiptUI
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class ReceiptDetailState(
    val apiState: ReceiptDetailApiState = ReceiptDetailApiState.Loading,
    val receipt: ReceiptUI? = null
) : UiState
