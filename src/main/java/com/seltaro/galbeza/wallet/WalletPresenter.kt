/*
 * Runs the wallet screen, holding a WalletState that changes only through reduceState. Creating
 * the view loads the payment cards from WalletManager, and each resume may refresh funding
 * eligibility. Calls run on a background scheduler and apply their results on the main thread.
 * Removing a card calls the manager first and drops the card from state only once that call
 * completes. The remove dialog and the list's scroll target live in the same state, and each
 * subscription is added to disposables.
 */
package com.seltaro.galbeza.wallet

import app.result.Result.Error
import app.result.Result.Loading
import app.result.Result.Success
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.dynamic_form.DynamicFormActivity
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.wallet.manager.WalletManager
import com.seltaro.galbeza.wallet.ui.components.RemoveCardState.Hidden
import com.seltaro.galbeza.wallet.ui.components.RemoveCardState.Visible
import io.reactivex.rxkotlin.addTo
import kotlin.math.max
import kotlin.math.min

class WalletPresenter
constructor(
    v: WalletLauncherHost,
    private val walletManager: WalletManager
) : StatefulPresenter<WalletLauncherHost, WalletState>(v) {

    override val analyticsPage: AnalyticsPage = AccountPage.MY_WALLET

    override fun initialState() = WalletState()

    fun loadCards() {
        walletManager.paymentCards()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { copy(apiState = if (cards.isEmpty()) Success  else Loading) } }
            .subscribe({ cards ->
                reduceState {
                    // The index is -1 when no card is default. A default card at index 2 animates
                    // a scroll to 2, while a default at 0, or none, scrolls to 0 without
                    // animation.
                    val index = cards.indexOfFirst { it.isDefault }
                    copy(
                        apiState = Loading,
                        cards = cards,
                        animateScroll = index > 0,
                        indexToScroll = max(0, index)
                    )
                }
            }, { e ->
                e.printStackTrace()
                // A null exception message becomes an empty string, and the cards already in state
                // are kept.
                reduceState { copy(apiState = Error(e.message ?: "", e), animateScroll = false) }
            }).addTo(disposables)
    }

    // While the dialog is shown, the scroll target moves to the chosen card so the list stays on
    // it, with animation off.
    fun handleDialog(show: Boolean, cardId: String = "") = reduceState {
        // Keeps the current scroll position when no card has this id
        val index = cards.indexOfFirst { card -> card.id == cardId }.takeIf { it != -1 } ?: indexToScroll
        copy(dialogStatus = if (show) Visible(cardId) else Hidden, animateScroll = false, indexToScroll = index)
    }

    private fun checkFundingEligibility() {
        // Only fundingEnabled is updated; on error the trace is printed and the state is left as
        // it was.
        walletManager.fundingEligibility()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe({ eligibility ->
                reduceState { copy(fundingEnabled = eligibility.isEligible) }
            }, {
                it.printStackTrace()
            }).addTo(disposables)
    }

    fun onCardClicked(id: String) {
        // Card clicks are not handled.
    }

    fun onFinancingRequested() {
        trackEvent(AccountEvent.WALLET_REQUEST_FINANCING_BUTTON)

        // Nothing happens when the view or its navController is null.
        view?.navController?.navigateToDirection(WalletNavigation.toWalletDirections())
    }

    fun removeCard(cardId: String) {
        // On failure the card list is left unchanged, the dialog is hidden and an error message is
        // shown.
        walletManager.getPaymentCard(cardId)
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .doOnSubscribe { reduceState { copy(apiState = Success) } }
            .subscribe({
                removeCardFromState(cardId)
            }, {
                reduceState { copy(apiState = Loading, dialogStatus = Hidden, animateScroll = false) }
                view?.showErrorMessage(R.string.wallet_card_remove_error)
            }).addTo(disposables)
    }

    private fun removeCardFromState(cardId: String) {
        reduceState {
            // The target is clamped to the new list. Removing the card at index 2 of three gives
            // min(2, 1) = 1. Removing the only card, or an unknown id, ends at max(-1, 0) = 0.
            val index = cards.indexOfFirst { card -> card.id == cardId }
            val filtered = cards.filterNot { card -> card.id == cardId }
            copy(
                apiState = Loading,
                dialogStatus = Hidden,
                cards = filtered,
                animateScroll = false,
                indexToScroll = max(min(index, filtered.size - 1), 0)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Eligibility is checked again on every resume, but only when the build enables funding.
        if (BuildEnvironment.isFundingEnabled()) checkFundingEligibility()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Cards load once per view creation, not on resume.
        this.loadCards()
    }

    // The update form's URL path carries the card ID, and the form is started through the host's
    // result launcher. Nothing launches without a view context.
    internal fun openUpdateCardForm(cardId: String) {
        val activity = view?.context
        activity?.let { context ->
            view?.resultLauncher?.launch(
                DynamicFormActivity.createUrlIntent(
                    context,
                    "customer/api/v1/dynamic-forms/update-wallet-card/${cardId}"
                )
            )
        }
    }

}
