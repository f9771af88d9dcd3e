/*
 * Drives the screen shown after a validated mobile payment: it loads the cart summary, shows its
 * item count and price, and turns the ticket number into a barcode. onResume polls the cart until
 * it has a ticket number, with a latch capping how many results are accepted, then renderCart
 * passes the number to createBarcode. The cart field is shared state: the polling subscriber
 * writes it, and rendering, receipt navigation and the polling stop condition read it. A survey
 * dialog started with request code 42 reports back through onActivityResult.
 */
package com.seltaro.galbeza.brirotia.fragments.success

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.formatEuro
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.model.helper.BarcodeBitmapHelper
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import app.injection2.BrirotiaFragment
import app.brirotia.di.AppStrings
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SuccessFragmentPresenter(
    v: SuccessView,
    private val brirotiaManager: BrirotiaManager,
) : BasePresenter<SuccessView>(v) {

    override val analyticsPage = BrirotiaPage.MOBILE_PAYMENT_VALIDATED

    /**
     * Null until the first cart summary arrives; once it holds a ticket number, later resumes
     * render it without polling.
     */
    private var cart: BrirotiaCart? = null

    /**
     * Counts accepted poll results, and is recreated on every resume so each visit gets a fresh
     * budget of MAX_CALL_COUNT.
     */
    private var barcodeLatch = CountDownLatch(MAX_CALL_COUNT)

    override fun onCreate() {
        super.onCreate()
        if (brirotiaManager.getCartId().isNotNull()) {
            brirotiaManager.reset()
        }
    }

    override fun onResume() {
        super.onResume()
        barcodeLatch = CountDownLatch(MAX_CALL_COUNT)
        val number = cart?.ticket?.ticketNumber
        if (number == null) {
            // Polls the cart every 10 seconds until it carries a ticket number
            brirotiaManager.getCartSummary()
                .subscribeOnMainSingle()
                .observeOnMainSingle()
                .repeatWhen { it.delay(10, TimeUnit.SECONDS) }
                .takeUntil { _: BrirotiaCart -> cart?.ticket?.ticketNumber != null }
                .map {
                    // The latch starts at 5 and drops by one per delivered cart: results 1 to 5
                    // pass with counts 5, 4, 3, 2, 1, and a sixth result finds 0 and fails the
                    // stream.
                    if (barcodeLatch.count != 0L) {
                        return@map it
                    } else {
                        val exception = Exception(
                            String.format(
                                "Barcode not generate after %s attempt",
                                MAX_ATTEMPTS
                            )
                        )
                        throw Exceptions.propagate(exception)
                    }
                }
                .subscribe({
                    barcodeLatch.countDown()
                    cart = it
                    renderCart()
                }, {
                    // An error, including an exhausted latch, ends polling for this resume; the
                    // next onResume starts over with a new latch.
                    view?.hideLoader()
                    Log.e(logTag, "An error occured", it)
                })
                .addTo(disposables)
        } else {
            // A cart that already has a ticket number is redrawn from memory without asking the
            // manager again.
            renderCart()
        }
    }

    private fun renderCart() {
        cart?.let {
            view?.showItemsCount(it.itemContext?.itemsCount ?: 0)
            view?.showPrice(it.discountPrice.formatEuro())
            val number = it.ticket?.ticketNumber
            if (number != null) {
                createBarcode(it.uid, number)
            } else {
                // A cart still waiting for a ticket shows the unavailable state, and this repeats
                // on each poll result until a number arrives.
                view?.showTicketUnavailable()
            }
        }
    }

    fun openReceiptDetail() {
        trackEvent(BrirotiaEvent.OPEN_RECEIPT_DETAIL_CLICK)
        cart?.let {
            view?.navController?.navigateToDirection(
                SuccessFragmentDirections.toTicket(
                    it
                )
            )
        }
    }

    private fun createBarcode(uid: String, number: String) {
        number
            .let {
                Single.just(it)
            }
            .flatMap {
                barcodeSingle(it)
            }
            .subscribeOnMainSingle()
            .observeOnMainSingle()
            .subscribe({
                view?.showBarcode(it, number)
            }, {
                trackEvent(BrirotiaEvent.RECEIPT_DETAIL_ERROR)
                view?.hideLoader()
                Log.e(logTag, "An error occured during barcode generation", it)
            })
            .addTo(disposables)
    }

    /**
     * Encodes the text as a 600 by 200 CODE_128 bitmap; any encoder exception hides the loader and
     * becomes the Single's error, which createBarcode tracks as RECEIPT_DETAIL_ERROR.
     */
    private fun barcodeSingle(barcode: String): Single<Bitmap> {
        return Single.create<Bitmap> { emitter ->
            try {
                val bitmap = BarcodeBitmapHelper.encodeBitmap(
                    barcode,
                    BarcodeFormat.CODE_128,
                    600,
                    200,
                    0xffffff
                )
                emitter.onSuccess(bitmap)
            } catch (e: Exception) {
                view?.hideLoader()
                emitter.onError(e)
            }
        }
    }

    fun showSurveyDialog() {
        view?.let {
            val targetFragment = BrirotiaFragment.create()
            // Request code 42 is the value that onActivityResult checks to recognise the survey
            // dialog's result.
            targetFragment.setTargetFragment(view as? Fragment, 42)
            it.showDialogFragment(targetFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only an OK result from the survey dialog is handled, and every branch below ends by
        // refreshing the manager and hiding progress.
        if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
            if (brirotiaManager.getConfig()?.customerSurvey?.enabled == true) {
                // The emitted store value is used as the survey URL for the webview; an empty
                // result or an error only refreshes.
                brirotiaManager.observeStoreId()
                    .subscribeOnBackgroundMaybe()
                    .observeOnMainMaybe()
                    .subscribeBy(onError = {
                        brirotiaManager.refresh()
                        view?.hideProgress()
                    }, onComplete = {
                        brirotiaManager.refresh()
                        view?.hideProgress()
                    }, onSuccess = {
                        view?.context?.let { context ->
                            context.createWebviewIntent(
                                url = it,
                                title = context.getString(AppStrings.surveyTitle)
                            )?.let {
                                view?.startActivity2(it, false)
                            }
                        }
                        brirotiaManager.refresh()
                        view?.hideProgress()
                    })
                    .addTo(disposables)
            } else {
                brirotiaManager.refresh()
                view?.hideProgress()
            }
        }
    }

    companion object {
        /**
         * MAX_CALL_COUNT sizes the latch; MAX_ATTEMPTS appears only in the exhaustion error
         * message.
         */
        private const val MAX_CALL_COUNT = 5
        private const val MAX_ATTEMPTS = 6
    }
}
