package com.seltaro.galbeza.wallet.manager

import com.seltaro.galbeza.wallet.models.ui.BankCard
import com.seltaro.galbeza.wallet.models.ui.FundingCheckoutRedirect
import com.seltaro.galbeza.wallet.models.ui.FundingEligibility
import eq.a_2
import eq.s_2

/**
 * Wallet calls for UI code, exposing ui models instead of backend response types.
 */
interface WalletManager {
    fun fundingEligibility(): s_2<FundingEligibility>
    fun fundingCheckout(): s_2<FundingCheckoutRedirect>
    fun paymentCards(): s_2<List<BankCard>>
    fun getPaymentCard(id: String): a_2
}
