/*
 * Drives the loyalty card preview screen. On each start it checks the user manager and either
 * navigates away or subscribes to its event stream, copying the valid card's label, expiry, number
 * and the customer's name into the screen state. The subscription is added to disposables. The
 * view also calls it to toggle barcode focus and to copy the card number to the clipboard with a
 * toast.
 */
package com.seltaro.galbeza.card.fragments.preview

import android.content.ClipData
import android.util.Log
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.tech.core.extensions.clipboardManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.showToast
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.LoyaltyState
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.rxkotlin.addTo
import res.StringRes
import app.result.Result

class CardPreviewFragmentPresenter(v: CardPreviewView, private val userManager: UserManager) :
    StatefulPresenter<CardPreviewView, CardPreviewState>(v) {

    override fun initialState(): CardPreviewState = CardPreviewState()
    override val analyticsPage: AnalyticsPage = AccountPage.LOYALTY_BARCODE


    override fun onStart() {
        super.onStart()

        // Order matters: a logged-out user goes to the card preview destination, a logged-in user
        // with no card goes to programs with an empty array and readhesion false, and only
        // otherwise is the event stream observed.
        if (!userManager.isLoggedIn()) {
            view?.navController?.navigateToDirection(CardPreviewDirections.getDefaultDestination())
        } else if (userManager.loyaltyCard == null) {
            view?.navController?.navigateToDirection(
                CardPreviewDirections.toPrograms(arrayOf())
            )
        } else {
            userManager.eventSubject.observeOnMainObservable()
                .subscribe({
                    (it as? LoyaltyState.ValidLoyaltyCard)?.loyaltyCardAndProgram?.loyaltyCard?.let { loyaltyCard ->
                        val customerName = "${userManager.customer?.firstName} ${userManager.customer?.lastName}"

                        reduceState {
                            copy(
                                loyaltyProgram = loyaltyCard.label,
                                expirationDate = loyaltyCard.getExpirationDateString(),
                                customerName = customerName,
                                loyaltyNumber = loyaltyCard.number,
                                apiState = Result.Loading
                            )
                        }
                    } ?: run {
                        view?.navController?.navigateToDirection(CardPreviewDirections.toPrograms(arrayOf()))
                    }
                }, {
                    Log.e(
                        this.logTag(),
                        "An error occured while we got the new loyalty card"
                    )
                }
                )
                .addTo(disposables)
        }
    }

    fun onBarcodeClicked() {
        // Each click flips the flag, so two clicks restore the original focus.
        reduceState { copy(barcodeFocused = barcodeFocused.not()) }
    }

    fun copyLoyaltyNumber() {
        // This is read from state, so it copies the number stored by the last valid card event.
        val number = state.loyaltyNumber

        // Without a context, nothing is copied and no toast is shown.
        view?.context?.let { context ->
            val clipboard = context.clipboardManager
            val clip = ClipData.newPlainText("Loyalty", number)

            clipboard.setPrimaryClip(clip)
            context.showToast(StringRes.app_loyalty_copied_barcode_toast)
        }
    }
}
