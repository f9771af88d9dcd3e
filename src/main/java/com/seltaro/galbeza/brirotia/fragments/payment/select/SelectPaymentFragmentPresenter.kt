/*
 * Presenter for a payment-method selection screen. When the view is created, it loads the default
 * store's config and the geolocation state together. From these it either routes straight to
 * cashier or mobile payment, shows both choices, or sends the user to the cashier screen with a
 * warning. The mobile path may first ask for location, wait for an in-store status that matches
 * the default store, and then check payment authorization and the user's payment status before
 * navigating. The cashier path reads the cart's payment status to choose between the success
 * screen and the cashier screen. Every navigation that sets pop options reads the shared
 * keepOnStack flag, which the auto-routing branches set to false.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select

import android.Manifest
import android.content.Context
import android.util.Log
import androidx.navigation.NavOptions
import core.Defaults
import app.brirotia.di.AppStrings
import app.brirotia.di.Ids
import com.google.android.gms.common.api.ResolvableApiException
import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.fragments.payment.select.model.SelectPaymentResult
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaConfig
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.LocationException
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class SelectPaymentFragmentPresenter(
    v: SelectPaymentView,
    val context: Context,
    private val brirotiaManager: BrirotiaManager,
    private val storeManager: StoreManager,
    private val userManager: UserManager,
    private val inStoreStatusManager: InStoreTracker,
    private val geolocationManager: GeolocationManager
) : BasePresenter<SelectPaymentView>(v) {

    companion object;

    override val analyticsPage: BrirotiaPage
        get() = BrirotiaPage.SELECT_PAYMENT_METHOD

    /**
     * Set from outside through onPaymentResult. When non-null, it is shown as an info alert on
     * each resume, and it stops a mobile-only config from auto-redirecting to mobile payment.
     */
    private var paymentResult: SelectPaymentResult? = null

    private var cart: BrirotiaCart? = null
    /**
     * Stays null until fetchConfig succeeds, so an earlier onByPhoneClick treats mobile payment as
     * having no geolocation restriction.
     */
    private var config: BrirotiaConfig? = null

    /**
     * Passed as the negated inclusive flag of setPopUpTo. True pops down to this screen but keeps
     * it, so back returns here. False also pops this screen, so back skips a screen the user never
     * chose on.
     */
    var keepOnStack = true

    fun onPaymentResult(result: SelectPaymentResult) {
        paymentResult = result
    }

    override fun onResume() {
        super.onResume()

        // Subscribed again on every resume and tied to the presenter's disposables.
        brirotiaManager.observeCart()
            .observeOnBackgroundObservable()
            .subscribe { cart = it }
            .addTo(disposables)

        paymentResult?.also { result ->
            view?.run {
                showAlertInfo(result.type, result.title, result.subTitle)
            }
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // Both sources must succeed. An error from either goes to onError, which falls back to the
        // cashier path.
        Single.zip(brirotiaManager.fetchConfig(storeManager.getDefaultStoreId()), geolocationManager.isGeolocationEnabled()) { config, isGeolocationEnabled ->
            config to isGeolocationEnabled
        }
            .subscribeOnMainSingle()
            .observeOnMainSingle()
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(
                onSuccess = { (config, isGeolocationEnabled) ->
                    this.config = config

                    when {
                        // mobile not enabled but cashier enabled,
                        !config.paymentMethods.mobile.enabled && config.paymentMethods.cashier.enabled -> {
                            // Example: mobile disabled and cashier enabled means there is nothing
                            // to choose, so the cashier check runs and this screen is dropped from
                            // the stack.
                            keepOnStack = false
                            selectCashierPayment()
                        }
                        // mobile enabled, but not cashier and no payment result yet
                        config.paymentMethods.mobile.enabled && !config.paymentMethods.cashier.enabled && paymentResult == null -> {
                            // Example: mobile enabled, cashier disabled and no earlier result
                            // leads straight into the mobile flow. Once a paymentResult exists,
                            // the next branch matches instead, so the screen stays visible to show
                            // that result.
                            keepOnStack = false
                            onByPhoneClick()
                        }
                        // mobile enabled plus cashier enabled or a payment result already present
                        config.paymentMethods.mobile.enabled && (config.paymentMethods.cashier.enabled || paymentResult != null) -> {
                            view?.hideProgress()
                            // The tip shows only when mobile payment is restricted by geolocation
                            // and location is currently off.
                            view?.setGeolocationTipVisible(config.paymentMethods.mobile.restrictions.contains(BrirotiaConfig.PaymentMethodRestriction.GEOLOCATION) && !isGeolocationEnabled)
                        }
                        else -> {
                            // Reached when mobile is disabled and cashier is disabled too, or when
                            // mobile is enabled, cashier is disabled, and no result is present.
                            // The latter cannot happen, because the second branch catches it
                            // first.
                            keepOnStack = false
                            showAlert(
                                AlertUi(
                                    type = AlertTypeUi.Warning,
                                    title = context.getString(AppStrings.paymentUnavailable)
                                )
                            )
                        }
                    }
                },
                onError = {
                    Log.e(logTag, "An error occured", it)
                    keepOnStack = false
                    selectCashierPayment()
                }
            ).addTo(disposables)
    }

    fun selectCashierPayment() {
        // Also used as the automatic fallback, so this event is tracked even when the user did not
        // click.
        trackEvent(BrirotiaEvent.SELECT_CASHIER_PAYMENT_CLICK)
        verifyPaymentProcess()
    }

    fun onByPhoneClick() {
        trackEvent(BrirotiaEvent.SELECT_MOBILE_PAYMENT_CLICK)

        // The comparison with true turns a null config or null restrictions into no restriction.
        val isGeolocationRestrictions = config?.paymentMethods?.mobile?.restrictions?.contains(BrirotiaConfig.PaymentMethodRestriction.GEOLOCATION) == true

        if (isGeolocationRestrictions) {
            geolocationManager.suggestEnableGeolocation()
                .subscribeOnBackgroundCompletable()
                .observeOnMainCompletable()
                .subscribeBy(
                    onError = {
                        when (it) {
                            is LocationException.LocationPermissionDenied -> {
                                // A denied permission leads to a runtime permission request.
                                // Success here does not call locationGranted.
                                view?.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                            }
                            is ResolvableApiException -> {
                                view?.launchResolution(it)
                            }
                            else -> {
                                // Other location failures are only logged, and the user stays on
                                // this screen.
                                Log.e(logTag, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                            }
                        }
                    },
                    onComplete = {
                        locationGranted()
                    }
                )
                .addTo(disposables)
        } else {
            displayMobilePayment()
        }
    }

    /**
     * Every call goes to the cashier destination. A null alert, used by verifyPaymentProcess,
     * navigates there with no warning.
     */
    fun showAlert(ui: AlertUi? = null) {
        view?.navController?.navigateToDirection(
            direction = SelectPaymentFragmentDirections.actionToCashier(ui),
            navOptions = NavOptions.Builder()
                .setPopUpTo(Ids.selectPaymentFragment, !keepOnStack)
                .build()
        )
    }

    private fun locationGranted() {
        // Refresh is called before observing, so an emitted status can reflect the current
        // location. UNKNOWN values are filtered out, the timeouts turn the lack of a known status
        // into an error, and that error shows the not-in-store warning.
        inStoreStatusManager.refresh()
        inStoreStatusManager.observeStatus()
            .subscribeOnBackgroundObservable()
            .filter { it != IsInStoreStatus.UNKNOWN }
            .timeout(3, TimeUnit.SECONDS)
            .firstElement()
            .timeout(10, TimeUnit.SECONDS)
            .doOnSubscribe { view?.showProgress() }
            .observeOnMainMaybe()
            .subscribeBy(
                onError = {
                    showAlert(
                        AlertUi(
                            type = AlertTypeUi.Warning,
                            title = context.getString(Defaults.notInStore)
                        )
                    )
                },
                onSuccess = {
                    if ((it as? IsInStoreStatus.YES)?.store?.id == storeManager.getDefaultStoreId()) {
                        displayMobilePayment()
                    } else {
                        showAlert(
                            AlertUi(
                                type = AlertTypeUi.Warning,
                                title = context.getString(Defaults.notInStore)
                            )
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    private fun displayMobilePayment() {
        // An unauthorized response is turned into an error by throwing, so it takes the same
        // warning path as a failed call.
        brirotiaManager.getPaymentAuthorized()
            .subscribeOnBackgroundSingle()
            .doOnSuccess { if (!it.authorized) throw Error() }
            .flatMapMaybe {
                // Errors and an empty result from paymentStatus both become an empty Maybe, which
                // ends in onComplete and still goes to the next step. Only authorization failures
                // block navigation.
                userManager.paymentStatus()
                    .toMaybe()
                    .onErrorResumeNext(Maybe.empty())
                    .switchIfEmpty(Maybe.empty())
            }
            .observeOnMainMaybe()
            .subscribeBy(
                onError = {
                    Log.e(logTag, "An error occured", it)

                    trackEvent(BrirotiaEvent.MOBILE_PAYMENT_AUTHORIZED_ERROR)

                    showAlert(
                        AlertUi(
                            type = AlertTypeUi.Warning,
                            title = context.getString(AppStrings.paymentUnavailable)
                        )
                    )
                },
                onSuccess = {
                    if (!brirotiaManager.isCheckoutEnabled() && (it.incompleteCustomer || it.incompleteAddress)) {
                        view?.showIncompleteProfile()
                    } else {
                        navigateToNextStep()
                    }
                },
                onComplete = {
                    navigateToNextStep()
                }
            ).addTo(disposables)
    }

    fun navigateToNextStep() {
        // No pop options are given, so this screen stays on the back stack whatever keepOnStack
        // holds.
        view?.navController?.navigateToDirection(SelectPaymentFragmentDirections.toNextStep())
    }

    fun verifyPaymentProcess() {
        // Only the exact status "SUCCESS" opens the success screen. Any other status, a missing
        // payment, or a failed call goes to the cashier screen without an alert.
        brirotiaManager.getCartSummary()
            .subscribeOnMainSingle()
            .observeOnMainSingle()
            .subscribeOnBackgroundSingle()
            .subscribeBy(
                onSuccess = { cart ->
                    val status = cart.payment?.status
                    Log.d(logTag, "Status check with result : $status")
                    when (status) {
                        "SUCCESS" -> {
                            view?.navController?.navigateToDirection(
                                direction = SelectPaymentFragmentDirections.actionToSuccess(),
                                navOptions = NavOptions.Builder()
                                    .setPopUpTo(Ids.selectPaymentFragment, !keepOnStack)
                                    .build()
                            )
                        }
                        else ->
                            showAlert()
                    }
                },
                onError = {
                    Log.e(logTag, "An error occured (due to timeout or invalid cart status )", it)

                    showAlert()
                }
            ).addTo(disposables)
    }
}
