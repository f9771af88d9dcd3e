/*
 * Drives the cancellation screen. Tapping cancel tracks an event and shows a confirmation alert,
 * and confirming it runs deleteLoyaltyCard. That runs userManager.refreshSession on a background
 * thread and gets the result on the main thread. On completion it starts a background
 * fetchLoyaltyData, tracks the confirmation page, shows the success layout and sets cancelled,
 * which the fragment reads for back handling. Errors are logged and show the error layout, and
 * every subscription is added to disposables.
 */
package com.seltaro.galbeza.card.fragments.termination

import android.content.DialogInterface
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import res.StringRes

class LoyaltyTerminationPresenter(v: LoyaltyTerminationView, private val userManager: UserManager) :
    BasePresenter<LoyaltyTerminationView>(v) {

    // region ANALYTICS

    override val analyticsPage: AnalyticsPage = AccountPage.LOYALTY_PROGRAM_CANCELLATION

    // endregion

    var cancelled = false
        /**
         * Set only in deleteLoyaltyCard's completion and never reset, so once true, back always
         * leaves the flow.
         */
        private set

    /**
     * The negative button only tracks the event; nothing is deleted.
     */
    private fun onCancelAlertDismiss(di: DialogInterface, i: Int) {
        trackEvent(AccountEvent.LOYALTY_CANCELLATION_ALERT_CANCEL_BUTTON)
    }

    private fun onCancelAlertConfirm(di: DialogInterface, i: Int) {
        trackEvent(AccountEvent.LOYALTY_CANCELLATION_ALERT_CONFIRM_BUTTON)
        deleteLoyaltyCard()
    }

    fun onDoneClicked() {
        trackEvent(AccountEvent.LOYALTY_CANCELLATION_DONE_BUTTON)
        // Before a successful cancellation this returns false and nothing happens.
        view?.performBackNavigation()
    }

    fun deleteLoyaltyCard() {
        // On error cancelled stays false, so back keeps its normal behaviour and the user can
        // retry from the error layout.
        userManager.refreshSession()
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .doOnSubscribe{ view?.hideKeyboard() }
            .subscribeBy(
                onError = {
                    Log.e(logTag, "An error occurred", it)
                    view?.showErrorState()
                },
                onComplete = {
                    userManager.fetchLoyaltyData().subscribeOnBackgroundSingle().subscribe().addTo(disposables)
                    trackScreen(AccountPage.LOYALTY_PROGRAM_CANCELLATION_CONFIRMATION)
                    view?.showSuccessState()
                    cancelled = true
                }
            )
            .addTo(disposables)
    }

    fun onCancelClicked() {
        trackEvent(AccountEvent.LOYALTY_CANCELLATION_BUTTON)

        // With no view or no context, no alert is shown and the alert page is not tracked.
        view?.context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(context.getString(StringRes.terminationAlertTitle))
                .setMessage(context.getString(StringRes.terminationAlertMessage))
                .setNegativeButton(StringRes.cancel) { di, i -> onCancelAlertDismiss(di, i) }
                .setPositiveButton(StringRes.terminationAlertConfirm) { di, i -> onCancelAlertConfirm(di, i) }
                .show()

            trackScreen(AccountPage.LOYALTY_PROGRAM_CANCELLATION_ALERT)
        }
    }
}
