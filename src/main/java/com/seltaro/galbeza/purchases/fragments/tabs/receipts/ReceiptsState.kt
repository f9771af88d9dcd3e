/*
 * UI state for the receipts screen: separate Results for the first load and for paging; receipts
 * stays null until a list is set.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import app.result.Result

data class ReceiptsState(
    val apiState: Result = Result.Loading,
    val pagingApiState: Result = Result.Loading,
    val receipts: List<SimpleReceiptUI>? = null,
    val isBrirotiaBannerVisible: Boolean = false,
    val canPaginate:Boolean = false,
) : UiState
