/*
 * Presenter that starts funding checkout and routes its outcome. Submitting logs an analytics
 * event and fetches checkout data on a background thread. On the main thread it then builds a URL
 * from that data and navigates to the web view direction. A failure shows an error message
 * instead. When the fragment resumes with a result, handleResult opens the detail screen or pops
 * back.
 */
package com.seltaro.galbeza.wallet.funding

import android.net.Uri
import android.util.Log
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.wallet.R
import com.seltaro.galbeza.wallet.funding.model.FundingResult
import com.seltaro.galbeza.wallet.manager.WalletManager
import io.reactivex.rxkotlin.addTo

class FundingPresenter(
    v: FundingView,
    private val walletManager: WalletManager
) : StatefulPresenter<FundingView, FundingState>(v) {

    override fun initialState(): FundingState = FundingState()

    override val analyticsPage: AnalyticsPage = AccountPage.PEDAGOGY_ONEY

    /**
     * Only SUCCESS with a cookie id opens the detail screen. SUCCESS without one and every failure
     * outcome leave the funding screen, and null does nothing.
     */
    fun handleResult(result: FundingResult?, cookieId: String?) {
        when (result) {
            FundingResult.SUCCESS -> {
                // With a non-null cookie id the detail direction is opened, while a null id makes
                // the elvis pop the back stack instead.
                cookieId
                    ?.let { view?.navController?.navigateToDirection(FundingNavigation.toDetail(it)) }
                    ?: view?.navController?.popBackStack()
            }
            FundingResult.DECLINED,
            FundingResult.CANCELED,
            FundingResult.ERROR -> view?.navController?.popBackStack()
            null -> {}
        }
    }

    fun onSubmitClick() {
        trackEvent(AccountEvent.PEDAGOGY_ONEY_FILL_FORM_BUTTON)
        walletManager.fundingCheckout()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                { data ->
                    val builder = Uri.parse(data.url).buildUpon()
                    // Each param is appended as an encoded query parameter, so params a to 1 and b
                    // to "x y" add a=1 and b=x%20y to the base URL.
                    data.params.forEach { (key, value) ->  builder.appendQueryParameter(key, value) }
                    view?.navController?.navigateToDirection(FundingNavigation.toWebview(builder.toString()))
                },
                {
                    // The error is logged and shown but not retried, so the user must press submit
                    // again.
                    Log.e(logTag, "funding checkout service failed")
                    view?.showErrorMessage(R.string.lm_wallet_funding_retrieve_checkout_error)
                }
            )
            .addTo(disposables)
    }

    fun onDismiss(){
        // Do nothing for now.
    }
}
