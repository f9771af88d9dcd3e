package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import app.result.Result2

/**
 * Both request states start as Loading before any response arrives.
 */
data class ReceiptsState(
    val apiState: Result2 = Result2.Loading,
    val pagingApiState: Result2 = Result2.Loading,
    val receipts: List<SimpleReceiptUI>? = null,
    val isBrirotiaBannerVisible: Boolean = false,
    val canPaginate:Boolean = false,
) : UiState
