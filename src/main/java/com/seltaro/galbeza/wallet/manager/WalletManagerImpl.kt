/*
 * Implements WalletManager by forwarding each call to the Retrofit-created WalletService and
 * mapping successful response payloads into UI models. Errors from the service reach subscribers
 * unchanged, because map only runs on a successful value.
 */
package com.seltaro.galbeza.wallet.manager

import api.WalletService
import com.seltaro.galbeza.wallet.models.ui.BankCard
import com.seltaro.galbeza.wallet.models.ui.FundingCheckoutRedirect
import com.seltaro.galbeza.wallet.models.ui.FundingEligibility
import com.seltaro.galbeza.wallet.models.ui.toModel
import io.reactivex.Completable
import io.reactivex.Single

class WalletManagerImpl(
    private val walletService: WalletService
) : WalletManager {

    /**
     * The conversion runs once per emitted response, after the network result arrives.
     */
    override fun fundingEligibility(): Single<FundingEligibility> =
        walletService.fundingEligibility()
            .map { data -> data.toModel() }

    override fun fundingCheckout(): Single<FundingCheckoutRedirect> =
        walletService.fundingCheckout()
            .map { data -> data.toModel() }

    override fun paymentCards(): Single<List<BankCard>> =
        walletService.paymentCards()
            .map { data -> data.toCards() }

    /**
     * Returned as is, with no mapping step, since there is no payload to convert.
     */
    override fun getPaymentCard(id: String): Completable =
        walletService.getPaymentCard(id = id)
}
