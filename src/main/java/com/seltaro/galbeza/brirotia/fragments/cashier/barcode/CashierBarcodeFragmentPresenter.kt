/*
 * Presenter for the cashier barcode screen. It fetches the cart summary from BrirotiaManager on a
 * background thread, pushes its id, item count, price and date to the view, and caches the cart in
 * currentCart. On resume it redraws from that cache or fetches the cart again. It then either
 * shows a ticket the cart already has and navigates back, or polls the cart until a ticket appears
 * or the configured timeout passes. Subscriptions go into the inherited disposables. Click
 * handlers record analytics and then copy the cart id, open a finish dialog that resets and
 * refreshes the manager, or open the loyalty card screen.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode

import android.content.ClipData
import android.content.ClipboardManager

import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.formatEuro
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.orDefault
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.navigation.card.createLoyaltyCardIntent
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.user.commons.managers.UserManager

import resources.AppColors
import app.brirotia.di.AppStrings

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class CashierBarcodeFragmentPresenter(
    v: CashierBarcodeView,
    private val configManager: ConfigManager,
    private val clipboardManager: ClipboardManager,
    private val brirotiaManager: BrirotiaManager,
    private val userManager: UserManager,
) : BasePresenter<CashierBarcodeView>(v) {

    override val analyticsPage = BrirotiaPage.BARCODE_CASHIER

    /**
     * Set only by getCurrentCart's success callback and updated with a ticket by loadTicket; it
     * stays null until the first fetch succeeds.
     */
    private var currentCart: BrirotiaCart? = null

    fun getCurrentCart() {
        // The error handler is empty, so a failed fetch leaves the view as it was and currentCart
        // unchanged.
        brirotiaManager.getCartSummary()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                {
                    currentCart = it
                    // A missing uid is shown as "-".
                    view?.showTitle(it.uid.orDefault("-"))
                    view?.setSelectedItem(it.itemContext?.itemsCount ?: 0)
                    view?.showCode(it.discountPrice.formatEuro().orEmpty())
                    // The current device time is shown until a found ticket replaces it with the
                    // ticket's creation date.
                    view?.showDate(DateTime.now().toDate())
                },
                {},
            )
            .addTo(disposables)
    }

    /**
     * Both config values are read and parsed on every access; a value that is not numeric makes
     * toLong throw NumberFormatException.
     */
    val ticketCheckInterval get() =
        configManager.getConfigField("FEATURE_AUTO_SCAN_V2_PULL_TICKET_INTERVAL_CHECK", "5000").toLong()

    val ticketTimeout get() =
        configManager.getConfigField("FEATURE_AUTO_SCAN_V2_PULL_TICKET_TIMEOUT", "60000").toLong()

    val isUserAllowed: Boolean
        get() = userManager.hasSession()

    // polls the cart until it carries a ticket or the timeout is reached
    fun loadTicket() {
        // With the defaults, 60000 / 5000 + 1 = 13 ticks fire, at 0 ms and then every 5000 ms up
        // to 60000 ms. Each tick fetches the cart, and carts without a ticket are filtered out.
        // firstOrError emits the first cart that has one, or errors once all ticks pass without
        // one. An interval of 0 would throw ArithmeticException in the division.
        Observable.intervalRange(0L, ticketTimeout / ticketCheckInterval + 1L, 0L, ticketCheckInterval, TimeUnit.MILLISECONDS)
            .flatMapSingle { brirotiaManager.getCartSummary() }
            .filter { it.qbTicket.isNotNull() }
            .firstOrError()
            .observeOnMainSingle()
            .doOnSubscribe {
                // Resets the view to the waiting state when polling starts; doFinally then
                // navigates back after either success or error.
                view?.clearInput()
                view?.showCounter(AppStrings.cashierTicketWaiting)
                view?.hideProgress()
            }
            .doFinally { view?.navigateBack() }
            .subscribe(
                {
                    if (it.qbTicket.isNotNull()) {
                        // Storing the ticket on the cached cart lets a later onResume take the
                        // early-return path instead of polling again.
                        it.qbTicket?.let { qbTicket ->
                            currentCart?.qbTicket = qbTicket
                            view?.showDate(qbTicket.creationDate)
                            showTicketNumber(qbTicket.ticketNumber)
                            view?.hideProgress()
                        }
                    } else {
                        trackEvent(BrirotiaEvent.BARCODE_CASHIER_RECOVERY_ERROR)
                        view?.showCounter(AppStrings.cashierTicketRecoveryError)
                        view?.showProgress()
                    }
                },
                {
                    // Reached when the polling range ends with no ticket or a cart fetch fails.
                    trackEvent(BrirotiaEvent.BARCODE_CASHIER_RECOVERY_ERROR)
                    view?.showCounter(AppStrings.cashierTicketRecoveryError)
                    view?.showProgress()
                },
            )
            .addTo(disposables)
    }

    fun onBasketLongClick() {
        // Does nothing until a cart with a uid is loaded; the clipboard is written only if the
        // user confirms.
        currentCart?.uid?.let { uid ->
            view?.showConfirmation(uid) {
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "Panier UUID",
                        uid,
                    ),
                )
            }
        }
    }

    fun onSummaryClick() {
        trackEvent(BrirotiaEvent.BARCODE_CASHIER_SUMMARY_CLICK)
        view?.navController?.navigateToDirection(
            CashierBarcodeDirections.actionToCashierBarcode(),
        )
    }

    fun onFinishClick() {
        trackEvent(BrirotiaEvent.BARCODE_CASHIER_QUIT_CLICK)
        trackScreen2(BrirotiaPage.EXIT_AFTER_CASHIER_PAYMENT)
        view?.showScanArea(
            AppStrings.finishDialogTitle,
            AppStrings.finishDialogMessage,
            AppStrings.finishDialogConfirm,
            AppStrings.finishDialogCancel,
        ) {
            // The manager is reset only when it holds a cart id.
            if (brirotiaManager.getCartId().isNotNull()) {
                brirotiaManager.reset()
            }
            // The survey runs only when a config exists and its survey flag is true; a null config
            // falls through to the plain refresh.
            if (brirotiaManager.getConfig()?.customerSurvey?.enabled == true) {
                // The Maybe either yields a URL, which is opened in a webview titled with the
                // survey string, or completes or errors without one; all three paths refresh the
                // manager and hide progress.
                brirotiaManager.observeStoreId()
                    .subscribeOnBackgroundMaybe()
                    .observeOnMainMaybe()
                    .subscribeBy(
                        onError = {
                            brirotiaManager.refresh()
                            view?.hideProgress()
                        },
                        onComplete = {
                            brirotiaManager.refresh()
                            view?.hideProgress()
                        },
                        onSuccess = { url ->
                            view?.context?.let { ctx ->
                                ctx.createWebviewIntent(
                                    url,
                                    ctx.getString(AppStrings.customerSurveyTitle),
                                )?.also {
                                    view?.startActivity2(it, true)
                                }
                            }
                            brirotiaManager.refresh()
                            view?.hideProgress()
                        },
                    )
                    .addTo(disposables)
            } else {
                brirotiaManager.refresh()
                view?.hideProgress()
            }
        }
    }

    fun onLoyaltyClick() {
        trackScreen2(BrirotiaPage.LOYALTY_CARD_BARCODE)
        trackEvent(BrirotiaEvent.BARCODE_CASHIER_LOYALTY_CLICK)
        // Nothing is started if the view has no context or no intent is created.
        view?.context?.createLoyaltyCardIntent(true)?.let {
            view?.startActivity2(it, false)
        }
    }

    fun onTicketError() {
        trackEvent(BrirotiaEvent.BARCODE_CASHIER_TICKET_ERROR)
    }

    private fun showTicketNumber(ticketNumber: String) {
        view?.showMessage(ticketNumber)
    }

    override fun onResume() {
        super.onResume()
        // apply returns the cart, so the elvis fetches only when no cart is cached yet.
        currentCart?.apply {
            view?.showTitle(uid.orDefault("-"))
            view?.setSelectedItem(itemContext?.itemsCount ?: 0)
            view?.showCode(discountPrice.formatEuro().orEmpty())
            view?.showDate(DateTime.now().toDate())
        } ?: getCurrentCart()

        // on vérifie si le ticket n’existe pas déjà
        currentCart?.qbTicket?.let {
            view?.showDate(it.creationDate)
            showTicketNumber(it.ticketNumber)
            view?.hideProgress()
            view?.navigateBack()
            // Returning skips loadTicket, since the ticket is already known.
            return
        }

        loadTicket()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Static texts are set once per view creation; loadTicket may later replace the counter
        // text.
        view?.showCounter(AppStrings.cashierTicketWaiting)
        view?.showRedirect(AppStrings.cashierRedirect)
        view?.showMessageRes(AppStrings.cashierBarcodeMessage)
        view?.showErrorRes(AppStrings.cashierBarcodeError)
    }
}
