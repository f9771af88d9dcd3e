/*
 * Drives the point-conversion screen by keeping a LoyaltyConversionState that each handler changes
 * through reduceState. When the view is created, loadUI fills the state from
 * userManager.pointConversion, or, if none is cached, fetches loyalty data and runs itself again.
 * The dialog and picker handlers only change flags. createVoucher redeems points, refetches
 * loyalty data and reloads with the created amount as lastCreated, which stays set until
 * handleSnackbar clears it. The userManager work is subscribed in the background, its results are
 * observed on the main thread, and each subscription is added to disposables.
 */
package com.seltaro.galbeza.card.fragments.conversion

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.model.conversion.ui.SelectionUI
import app.result.Result
import res.StringRes
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class LoyaltyConversionPresenter(
    v: LoyaltyConversionFragmentView,
    private val userManager: UserManager
) : StatefulPresenter<LoyaltyConversionFragmentView, LoyaltyConversionState>(v) {

    override fun initialState(): LoyaltyConversionState = LoyaltyConversionState()

    /**
     * Evaluated on every access: a null pointConversion, like one with a null missingPoints,
     * yields the enough-balance page.
     */
    override val analyticsPage: AnalyticsPage get() {
        return if (userManager.pointConversion?.missingPoints != null) AccountPage.LOYALTY_DISPLAY_POINT_BALANCE_NOT_ENOUGH else AccountPage.LOYALTY_DISPLAY_POINT_BALANCE_ENOUGH
    }

    override fun onViewCreated() {
        super.onViewCreated()
        loadUI()
    }

    /**
     * When show is true, the use-points tap and the confirm screen are tracked; when it is false,
     * only the cancel tap is tracked. In both cases the flag is then stored.
     */
    fun handleConfirmationDialog(show: Boolean) {
        if (show) {
            trackEvent(AccountEvent.USE_POINTS_BUTTON)
            trackScreen(AccountPage.LOYALTY_DISPLAY_CONFIRM_POINT_CONVERSION)
        } else {
            trackEvent(AccountEvent.USE_POINTS_CANCEL_BUTTON)
        }
        reduceState { it.copy(showConfirmationDialog = show) }
    }

    fun handlePicker(show: Boolean) {
        reduceState { it.copy(showPickerDialog = show) }
    }

    fun handleSnackbar() {
        reduceState { it.copy(lastCreated = null) }
    }

    /**
     * Closes the picker and stores index minus one, so an index of 1 becomes selectedIndex 0;
     * loadUI later resets it to -1.
     */
    fun selectValue(index: Int) {
        reduceState { it.copy(showPickerDialog = false, selectedIndex = index - 1) }
    }

    fun createVoucher(selection: SelectionUI) {
        trackEvent(AccountEvent.USE_POINTS_CONFIRM_BUTTON)
        // If no conversion data is cached, only the confirm event is tracked and no request is
        // made.
        userManager.pointConversion?.apply {
            // Redeems first, then refetches loyalty data. doOnSubscribe hides the dialog and shows
            // loading. An error clears loading and shows a message. Success reloads the UI with
            // selection.amount as lastCreated.
            userManager.redeemVoucher(activationCode, selection.pointsAmountValue.toString())
                .andThen(userManager.fetchLoyaltyData())
                .observeOnMainSingle()
                .subscribeOnBackgroundSingle()
                .doOnSubscribe { reduceState { it.copy(showConfirmationDialog = false, apiState = Result.Loading) } }
                .subscribeBy(
                    onError = {
                        reduceState { it.copy(apiState = Result.Success) }
                        view?.showErrorMessage(StringRes.voucherCreationError)
                    },
                    onSuccess = {
                        userManager.fetchLoyaltyData()
                        loadUI(selection.amount)
                    }
                )
                .addTo(disposables)
        }
    }

    private fun loadUI(lastCreated: String? = null) {
        // On the cached path, the labels and description are built from the conversion data, using
        // 0 points when no loyalty card is loaded.
        userManager.pointConversion?.also { conversionUI ->
            val currentPoint = userManager.loyaltyCard?.points ?: 0
            // Falls back to an empty description when the view or its context is null.
            val description = view?.context?.let { context ->
                conversionUI.generateDescription(context, context.getString(StringRes.pointConversionDescription))
            } ?: ""
            val pointsLabel = conversionUI.formatPoints(currentPoint)
            val missingPointsLabel = conversionUI.formatMissingPoints()
            // Every reload clears the selection to -1 and ends loading.
            reduceState {
                it.copy(
                    currentPoints = currentPoint,
                    missingPoints = conversionUI.missingPoints,
                    pointsLabel = pointsLabel,
                    missingPointsLabel = missingPointsLabel,
                    description = description,
                    selections = conversionUI.selections,
                    selectedIndex = -1,
                    lastCreated = lastCreated,
                    apiState = Result.Success,
                )
            }
        } ?: run {
            // No conversion data cached yet: fetch the loyalty data, then build the UI from it
            userManager.fetchLoyaltyData()
                .observeOnMainSingle()
                .subscribeOnBackgroundSingle()
                .doOnSubscribe { reduceState { it.copy(apiState = Result.Loading) } }
                .doOnEvent { _, _ -> reduceState { it.copy(apiState = Result.Success) } }
                .subscribe(
                    { data ->
                        if (data.pointConversion.isNull()) {
                            // The fetched data has no conversion, so an error is shown, the
                            // screen is left and no further reload is attempted.
                            view?.navController?.popBackStack()
                            view?.showErrorMessage(StringRes.pointConversionUnavailable)
                        } else {
                            // Runs loadUI again, passing lastCreated on; that run reads
                            // userManager.pointConversion again.
                            loadUI(lastCreated)
                        }
                    }, { _ ->
                        view?.showErrorMessage(StringRes.loyaltyDataError)
                        // doOnEvent has already set apiState to Success for both outcomes, so only
                        // the message and leaving the screen remain here.
                        view?.navController?.popBackStack()
                    })
                .addTo(disposables)
        }
    }
}
