/*
 * Drives the loyalty subscription screen. It loads the subscription page for the program id held
 * by the view, turns user actions into analytics events plus navigation or form launches, and runs
 * the subscription request. Every screen change goes through reduceState on a
 * LoyaltySubscriptionState that starts from initialState. Network work runs on a background
 * scheduler, its results are reduced on the main thread, and each Rx subscription is added to the
 * shared disposables. The view is optional throughout, so each action that needs it does nothing
 * when it is gone.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription

import app.result.Result
import com.galbeza.lmfr.addresses.list.DisplayMode
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.loyaltysubscription.R
import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.model.programs.ui.Description
import io.reactivex.rxkotlin.addTo

class LoyaltySubscriptionPresenter(
    v: LoyaltySubscriptionView,
    private val userManager: UserManager,
    private val loyaltySubscriptionManager: LoyaltySubscriptionManager,
) : StatefulPresenter<LoyaltySubscriptionView, LoyaltySubscriptionState>(v) {
    /**
     * This is the page reported for this screen's tracking. The confirmation alert is tracked as
     * its own screen after a successful request.
     */
    override val analyticsPage: AnalyticsPage
        get() = AccountPage.LOYALTY_PROGRAM_SUBSCRIBE_STEP_1

    override fun onCreate() {
        super.onCreate()
        // The page loads as soon as the presenter is created, after the base setup and with no
        // resource.
        loadPage()
    }

    override fun initialState(): LoyaltySubscriptionState = LoyaltySubscriptionState()

    fun addAddress() {
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_ADD_ADDRESS_BUTTON)
        // Create a new address through the view's activity launcher
        view?.context?.let {
            val intent = DynamicFormConstants.Ids.CreateAddress.buildIntent(it)
            view?.activityLauncher?.launch(intent)
        }
    }

    fun selectAnotherAddress() {
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_SELECT_ANOTHER_ADDRESS_BUTTON)
        view?.navController?.let { navController ->
            val direction = SubscriptionDirections.toAddresses(displayMode = DisplayMode.Picker)
            navController.navigateToDirection(direction)
        }
    }

    fun changeTermsAndConditions(isChecked: Boolean) {
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_TOGGLE_LEGALS_BUTTON)
        // Only the acceptance flag changes; copy keeps every other field of the state.
        reduceState { copy(termsAndConditionsAccepted = isChecked) }
    }

    fun openLegals(url: String) {
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_SEE_LEGALS_BUTTON)
        view?.navController?.let { controller ->
            val title = view?.context?.getString(R.string.loyalty_subscription_legals_title)
            val direction = SubscriptionDirections.toPdf(pdfUrl = url, pdfName = title)
            controller.navigateToDirection(direction)
        }
    }

    /**
     * resource is handed unchanged to getSubscriptionPage; onCreate uses the default null.
     */
    fun loadPage(resource: String? = null) {
        // No request is started once the shared disposables are disposed.
        if (!disposables.isDisposed) {
            val programId = view?.subscriptionId.orEmpty()
            loyaltySubscriptionManager.getSubscriptionPage(programId, resource)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .doOnSubscribe { reduceState { copy(apiState = Result.Success) } }
                .subscribe({ pageContainer ->
                    reduceState {
                        // A successful page replaces the program, account, both addresses and the
                        // terms description in one reduction, so the view receives them together.
                        copy(
                            program = pageContainer.program,
                            account = pageContainer.account,
                            address = pageContainer.address,
                            displayAddress = pageContainer.displayAddress,
                            apiState = Result.Loading,
                            loyaltyTermsDescription = pageContainer.loyaltyTermsDescription
                        )
                    }
                }, { error ->
                    reduceState { copy(apiState = Result.Error(error.message.orEmpty(), error)) }
                }).addTo(disposables)
        }
    }

    fun showAdvantages(advantages: List<Description>) {
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_SEE_ADVANTAGES_BUTTON)
        view?.navController?.let { controller ->
            val direction = SubscriptionDirections.toAdvantages(advantages.toTypedArray())
            controller.navigateToDirection(direction)
        }
    }

    fun subscribe(programId: String) {
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_JOIN_BUTTON)
        // The request depends on the view's launch resolution. A null view, or any resolution
        // other than the two named ones, falls into the else branch.
        val launch = when (view?.launchResolution) {
            LaunchResolution.ForReadhesion -> loyaltySubscriptionManager.cancelSubscription(programId)
            LaunchResolution.ForUpgrade -> loyaltySubscriptionManager.subscribe(programId)
            else -> loyaltySubscriptionManager.unsubscribe(programId)
        }
        launch
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .doOnSubscribe { reduceState { copy(apiState = Result.Success) } }
            .subscribe({
                trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_SUCCESS)
                // After success, the loyalty data held by UserManager is refreshed and the state
                // raises the confirmation dialog, which subscribed() later hides.
                userManager.fetchLoyaltyData()
                reduceState {
                    trackScreen(AccountPage.LOYALTY_PROGRAM_SUBSCRIBE_CONFIRMATION_ALERT)
                    copy(apiState = Result.Loading, displayDialog = true)
                }
            }, {
                // On failure no dialog is raised, and the view shows a fixed error string rather
                // than the error's own message.
                reduceState { copy(apiState = Result.Loading) }
                view?.showErrorMessage(R.string.loyalty_subscription_error)
            }).addTo(disposables)
    }

    fun subscribed() {
        // Hides the dialog starting from the presenter's current state
        reduceState { state.copy(displayDialog = false) }
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_WELCOME_BUTTON)
        // Finishing the view ends the flow after the welcome button has been tracked.
        view?.finishView()
    }

    fun updateAddress(addressId: String) {
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_UPDATE_ADDRESS_BUTTON)
        view?.context?.let {
            // The address id goes to the update form's intent as a one-element array.
            val intent = DynamicFormConstants.Ids.UpdateAddress.buildIntent(it, arrayOf(addressId))
            view?.activityLauncher?.launch(intent)
        }
    }

    fun updateAccount() {
        trackEvent(AccountEvent.LOYALTY_SUBSCRIBE_UPDATE_ACCOUNT_BUTTON)
        view?.context?.let {
            // Nothing is launched when the view or its activity launcher is null.
            val intent = DynamicFormConstants.Ids.UpdateCustomer.buildIntent(it)
            view?.activityLauncher?.launch(intent)
        }
    }
}
