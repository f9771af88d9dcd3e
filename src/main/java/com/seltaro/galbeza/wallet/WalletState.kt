/*
 * Immutable wallet screen state that starts loading, with no cards, the remove-card dialog hidden
 * and funding off.
 */
package com.seltaro.galbeza.wallet

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.wallet.models.ui.BankCard
import com.seltaro.galbeza.wallet.models.ui.FundingCard
import com.seltaro.galbeza.wallet.ui.components.RemoveCardState
import app.result.Result

data class WalletState(
    val apiState: Result = Result.Loading,
    val dialogStatus: RemoveCardState = RemoveCardState.Hidden,
    val cards: List<BankCard> = emptyList(),
    val fundingCards: List<FundingCard> = emptyList(),
    val animateScroll: Boolean = false,
    val indexToScroll: Int = 0,
    val fundingIndexToScroll: Int = 0,
    val fundingEnabled: Boolean = false,
) : UiState
