/*
 * Drives a receipt list screen: it loads receipts page by page through ReceiptsManager, toggles a
 * banner depending on whether BrirotiaManager returns any carts, and routes navigation to loyalty,
 * programs, details or a default destination. Each request runs on a background scheduler, is
 * observed on the main thread, and writes its outcome into ReceiptsState through reduceState.
 * Every subscription is added to disposables. Whether a page is fetched at all, and the
 * canPaginate flag, both depend on receiptsManager.isLastPage.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.purchases.manager.ReceiptsManager
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainFlowable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundFlowable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import app.result.Result

class ReceiptsPresenter(
    view: ReceiptsView,
    private val userManager: UserManager,
    private val receiptsManager: ReceiptsManager,
    private val brirotiaManager: BrirotiaManager,
) : StatefulPresenter<ReceiptsView, ReceiptsState>(view) {

    override val analyticsPage: AnalyticsPage = AccountPage.RECEIPT_LIST

    override fun initialState() = ReceiptsState()

    /**
     * Writes the screen-wide apiState rather than pagingApiState. It does nothing when the manager
     * already reports the last page, so calling reloadReceipts at that point leaves state
     * untouched.
     */
    fun firstLoadReceipts() {
        if (!receiptsManager.isLastPage()) {
            reduceState {
                copy(apiState = Result.Loading)
            }
            receiptsManager.getReceipts()
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                    { receipts ->
                        reduceState {
                            // canPaginate is read after getReceipts has emitted, so it reflects
                            // the manager's paging position after this fetch.
                            copy(
                                apiState = Result.Success,
                                receipts = receipts,
                                canPaginate = !receiptsManager.isLastPage(),
                            )
                        }
                    },
                    { error ->
                        // A 404 response is shown as an empty receipt list
                        if (error is RetrofitException && error.response?.code() == 404) {
                            // canPaginate is set to false here so the view stops asking for
                            // further pages of an empty result.
                            reduceState {
                                copy(
                                    apiState = Result.Success,
                                    receipts = emptyList(),
                                    canPaginate = false
                                )
                            }
                        } else {
                            // Every error other than a 404 is surfaced as a failed first load
                            // carrying the raw throwable.
                            reduceState { copy(apiState = Result.Error("error", error)) }
                        }
                    }
                )
                .addTo(disposables)
        }
    }

    fun getBrirotiaHistory() {
        brirotiaManager.getCarts()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                { list ->
                    reduceState { copy(isBrirotiaBannerVisible = list.isNotEmpty()) }
                },
                { error ->
                    error.printStackTrace()
                    // Any failure hides the Brirotia banner instead of surfacing an error state.
                    reduceState { copy(isBrirotiaBannerVisible = false) }
                }
            )
            .addTo(disposables)
    }

    /**
     * Uses pagingApiState so that a loading or failed next page leaves apiState, and the list
     * already shown, unchanged.
     */
    fun loadNextPageReceipts() {
        if (!receiptsManager.isLastPage()) {
            reduceState {
                copy(pagingApiState = Result.Loading)
            }
            receiptsManager.getReceipts()
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                    { receipts ->
                        reduceState {
                            // The emitted list replaces receipts in state rather than being
                            // appended to it, so any accumulation across pages must come from what
                            // getReceipts returns.
                            copy(
                                pagingApiState = Result.Success,
                                receipts = receipts,
                                canPaginate = !receiptsManager.isLastPage(),
                            )
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        // A paging failure only marks pagingApiState; receipts and canPaginate
                        // keep their previous values.
                        reduceState { copy(pagingApiState = Result.Error("error", error)) }
                    }
                )
                .addTo(disposables)

        }
    }

    /**
     * With a loyalty card, navigation waits for both fetches. If either Single fails, the merged
     * stream errors, the failure is only printed, and no navigation happens. Without a card, it
     * goes straight to the programs destination with an empty program array and false.
     */
    fun checkLoyaltyProgram() {
        if (userManager.loyaltyCard != null) {
            val loyaltySingle = userManager.fetchLoyaltyData()
            val voucherSingle = userManager.fetchMarketingVouchers()
            // Merging gives one emission per Single that succeeds; only the last one is taken, so
            // the subscribe lambda runs once when both succeed.
            Single.merge(loyaltySingle, voucherSingle)
                .subscribeOnBackgroundFlowable()
                .observeOnMainFlowable()
                .lastElement()
                .subscribe({
                    // view is nullable, so navigation is silently skipped if the view is gone when
                    // the fetches finish.
                    view?.navController?.apply {
                        navigateToDirection(ReceiptsNavigation.toLoyalty())
                    }
                }, { error ->
                    error.printStackTrace()
                }).addTo(disposables)

        } else {
            view?.navController?.apply {
                navigateToDirection(ReceiptsNavigation.toPrograms(emptyArray<LoyaltyProgram>(), false))
            }
        }
    }

    fun openBrirotiaHistory() {
        view?.navController?.apply {
            navigateToDirection(ReceiptsNavigation.toDefaultDestination())
        }
    }

    fun onLoadMore() {
        loadNextPageReceipts()
    }

    fun openReceiptDetails(receiptId: String) {
        // The analytics event is sent before navigating, so it is recorded even if the view is
        // null and no navigation occurs.
        trackEvent(AccountEvent.RECEIPT_SEE_DETAILS_BUTTON)
        view?.navController?.apply {
            navigateToDirection(ReceiptsNavigation.toDetails(receiptId))
        }
    }

    fun reloadReceipts() {
        firstLoadReceipts()
    }

    // Lifecycle
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // Checking isEmpty avoids refetching when the screen restarts with receipts already held
        // by the manager, while the banner check below runs on every start.
        if (receiptsManager.isEmpty()) {
            firstLoadReceipts()
        }
        getBrirotiaHistory()
    }

    override fun onViewCreated() {
        super.onViewCreated()
    }

}
