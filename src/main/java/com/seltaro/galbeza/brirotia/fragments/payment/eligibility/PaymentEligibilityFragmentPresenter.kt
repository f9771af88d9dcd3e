/*
 * Runs the payment-method selection screen. On creation it loads an eligibility group from
 * BrirotiaManager, flags each wallet item as available by its expiration date, and either shows
 * the wallet or disables the group. If that load fails, it checks the cart's payment status
 * instead. Selecting a wallet card or an eligibility product stores a BrirotiaCheckoutBody, which
 * continueCheckout then passes to the payment form. loadNewPaymentView shows the cart total and
 * then opens the chosen group. Every subscription is added to disposables.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility

import com.seltaro.galbeza.brirotia.fragments.payment.form.PaymentFormFragmentDirections
import android.content.Context
import android.util.Log
import androidx.navigation.NavOptions
import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import com.seltaro.galbeza.brirotia.model.BrirotiaEligibilityGroup
import com.seltaro.galbeza.brirotia.model.BrirotiaEligibilityProduct
import com.seltaro.galbeza.brirotia.model.BrirotiaWalletItem
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import io.reactivex.rxkotlin.addTo
import app.brirotia.di.AppStrings
import app.brirotia.di.Ids
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PaymentEligibilityFragmentPresenter(
    v: PaymentEligibilityView,
    private val context: Context,
    private val brirotiaManager: BrirotiaManager
) : BasePresenter<PaymentEligibilityView>(v) {

    /**
     * Set only by the first cart emission in loadNewPaymentView. Later emissions are ignored while
     * it is non-null, so the total is shown once.
     */
    private var cart: BrirotiaCart? = null
    /**
     * Null until selectWalletCard or selectEligibilityProduct runs. Each of these replaces the
     * previous choice, and continueCheckout reads whatever was stored last.
     */
    private var checkoutBody: BrirotiaCheckoutBody? = null

    /**
     * The string is parsed to midnight of its day, so an expiration date equal to today is already
     * earlier than the current time and yields false.
     */
    private fun isDateInFuture(date: String?): Boolean {
        val currentDate = Calendar.getInstance().time
        //yyyy-MM-dd date format
        val expirationDate: Date =
            date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) }
                ?: Calendar.getInstance().time

        return currentDate.before(expirationDate) && currentDate != expirationDate
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The keyboard is hidden on subscribe. doOnEvent closes the screen on both success and
        // error, before either subscriber callback runs.
        brirotiaManager.getEligibilityGroup()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { view?.hideKeyboard() }
            .doOnEvent { _, _ -> view?.closeScreen() }
            .subscribe(
                { eligibilityGroup ->
                    val products = eligibilityGroup?.products?.flatMap { it.items } as ArrayList<BrirotiaWalletItem>?
                    if (!products.isNullOrEmpty()) {
                        // Availability is written onto the items themselves before they are handed
                        // to the view.
                        products.forEach { it.isAvailable = isDateInFuture(it.expirationDate) }

                        view?.showWalletItems(eligibilityGroup, products)
                        trackScreen2(BrirotiaPage.SELECT_CARD_WALLET)
                    } else {
                        // A null or empty product list disables the group rather than showing an
                        // empty wallet.
                        view?.setGroupEnabled(eligibilityGroup, false)
                    }
                },
                {
                    Log.e(logTag(), "An error occured while we got the wallet")
                    // After a failed wallet load, the payment status is checked with this fragment
                    // removed from the back stack.
                    verifyPaymentNoBackStack()
                }
            ).addTo(disposables)
    }

    fun getContext() = context

    fun selectWalletCard(walletItem: BrirotiaWalletItem) {
        trackEvent(BrirotiaEvent.SELECT_CARD_FROM_WALLET_CLICK)
        // A wallet choice carries product, PSP id and token id but no group list.
        checkoutBody = BrirotiaCheckoutBody(
            product = walletItem.paymentProduct,
            pspId = walletItem.pspId,
            tokenId = walletItem.tokenId
        )
    }

    fun loadNewPaymentView(
        eligibilityGroup: BrirotiaEligibilityGroup?,
        skipToCheckoutFragment: Boolean
    ) {
        trackEvent(BrirotiaEvent.SELECT_NEW_CARD_CLICK)
        // This subscription has no background scheduler and stays active until disposables is
        // cleared. Calling this method again adds another subscription, but only the first
        // emission ever sets cart. A stream error logs and shows the loader.
        brirotiaManager.observeCart()
            .observeOnMainObservable()
            .subscribe({
                if (cart == null) {
                    cart = it
                    view?.showTotalAmount(totalAmount = it.discountPrice)
                }
            }, {
                Log.e(logTag(), "An error occured while we got the basket")
                view?.showLoader()
            }).addTo(disposables)
        // Runs immediately and does not wait for the cart to emit.
        openEligibilityGroup(eligibilityGroup, skipToCheckoutFragment)
    }

    fun selectEligibilityProduct(group: String, eligibilityProduct: BrirotiaEligibilityProduct) {
        // A product choice carries the group name as a single-element list, plus the product and
        // its PSP id, but no token.
        checkoutBody = BrirotiaCheckoutBody(
            listOf(group),
            eligibilityProduct.product,
            eligibilityProduct.pspId
        )
    }

    fun showPaymentGroup(eligibilityGroup: BrirotiaEligibilityGroup) {
        view?.setGroupEnabled(eligibilityGroup, isEnabled = true)
    }

    fun continueCheckout() {
        // Navigation only happens after a selection; otherwise an alert with the no-payment-method
        // strings is shown.
        if (checkoutBody.isNotNull()) {
            checkoutBody?.run {
                view?.navController?.navigateToDirection(PaymentEligibilityDirections.toPaymentForm(this))
            }
        } else {
            view?.showError(
                title = AppStrings.noPaymentMethodTitle,
                message = AppStrings.noPaymentMethodMessage,
                action = AppStrings.noPaymentMethodAction,
            )
        }
    }

    private fun verifyPaymentNoBackStack() {
        verifyPaymentProcess(false)
    }

    private fun openEligibilityGroup(
        eligibilityGroup: BrirotiaEligibilityGroup?,
        skipToCheckoutFragment: Boolean
    ) {
        if (eligibilityGroup != null) {
            eligibilityGroup.run {
                // The card-type step is skipped by going straight to the form with a fixed PSP id.
                // The popUpTo inclusive flag is !skipToCheckoutFragment: when
                // skipToCheckoutFragment is true this fragment stays beneath the form, and when
                // false it is popped as well.
                if (skipCardTypeChoice) {
                    view?.navController?.navigateToDirection(
                        PaymentEligibilityDirections.toPaymentForm(
                            BrirotiaCheckoutBody(
                                listOf(group), pspId = "ingenico-direct"
                            )
                        ),
                        NavOptions.Builder().setPopUpTo(
                            Ids.paymentEligibilityFragment,
                            !skipToCheckoutFragment,
                            false
                        ).build()
                    )
                } else {
                    trackScreen2(BrirotiaPage.SELECT_CARD_TYPE)
                    view?.showEligibilityGroup(this)
                }
            }
        } else {
            // Without a group there is nothing to choose from, so the payment is verified, passing
            // skipToCheckoutFragment as addToBackStack.
            verifyPaymentProcess(skipToCheckoutFragment)
        }
    }

    /**
     * addToBackStack true pops up to this fragment but keeps it, because inclusive is false.
     * addToBackStack false removes it. Only the exact status "SUCCESS" reaches the success screen,
     * and that navigation uses no NavOptions. Any other status, including null, sends a warning
     * alert to the cashier screen.
     */
    private fun verifyPaymentProcess(addToBackStack: Boolean) {
        brirotiaManager.getCartSummary()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                {
                    val status = it.payment?.status
                    Log.d(logTag(), "Status check with result : $status")
                    when (status) {
                        "SUCCESS" -> {
                            view?.navController?.navigateToDirection(PaymentFormFragmentDirections.toCashierSuccess())
                        }
                        else -> {
                            view?.navController?.navigateToDirection(
                                PaymentEligibilityDirections.toCashier(
                                    AlertUi(
                                        type = AlertTypeUi.Warning,
                                        title = context.getString(AppStrings.paymentErrorTitle)
                                    )
                                ),
                                NavOptions.Builder().setPopUpTo(Ids.paymentEligibilityFragment, !addToBackStack, false).build()
                            )
                        }
                    }
                },
                {
                    // A failed summary request ends on the same warning alert and back-stack
                    // handling as a non-success status.
                    Log.e(
                        logTag(),
                        "An error occured (due to timeout or invalid cart status )",
                        it
                    )
                    view?.navController?.navigateToDirection(
                        PaymentEligibilityDirections.toCashier(
                            AlertUi(
                                type = AlertTypeUi.Warning,
                                title = context.getString(AppStrings.paymentErrorTitle)
                            )
                        ),
                        NavOptions.Builder().setPopUpTo(Ids.paymentEligibilityFragment, !addToBackStack, false).build()
                    )
                }).addTo(disposables)
    }
}
