/*
 * Declares the wallet operations the app calls: funding eligibility, funding checkout redirect,
 * listing payment cards and a per-card request, each exposed as an RxJava Single or Completable.
 */
package com.seltaro.galbeza.wallet.manager

import com.seltaro.galbeza.wallet.models.ui.BankCard
import com.seltaro.galbeza.wallet.models.ui.FundingCheckoutRedirect
import com.seltaro.galbeza.wallet.models.ui.FundingEligibility
import io.reactivex.Completable
import io.reactivex.Single

interface WalletManager {
    fun fundingEligibility(): Single<FundingEligibility>
    fun fundingCheckout(): Single<FundingCheckoutRedirect>
    fun paymentCards(): Single<List<BankCard>>
    /**
     * Signals only success or failure, with no card data.
     */
    fun getPaymentCard(id: String): Completable
}
