package com.seltaro.galbeza.wallet.manager

import api.WalletService
import com.seltaro.galbeza.wallet.models.ui.BankCard
import com.seltaro.galbeza.wallet.models.ui.FundingCheckoutRedirect
import com.seltaro.galbeza.wallet.models.ui.FundingEligibility
import com.seltaro.galbeza.wallet.models.ui.toModel
import eq.a_2
import eq.s_2

class WalletManagerImpl(
    private val walletService: WalletService
) : WalletManager {

    override fun fundingEligibility(): s_2<FundingEligibility> =
        walletService.fundingEligibility()
            .map { data -> data.toModel() }

    override fun fundingCheckout(): s_2<FundingCheckoutRedirect> =
        walletService.fundingCheckout()
            .map { data -> data.toModel() }

    /**
     * Cards go through toCards rather than toModel, mapping the whole payload into a list.
     */
    override fun paymentCards(): s_2<List<BankCard>> =
        walletService.paymentCards()
            .map { data -> data.toCards() }

    /**
     * Returned straight from the service, with no model mapping.
     */
    override fun getPaymentCard(id: String): a_2 =
        walletService.getPaymentCard(id = id)
}
