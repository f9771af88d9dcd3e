/*
 * Drives the receipt screen: once the view exists, it polls the cart summary every ten seconds
 * until a ticket number arrives, then fills the view with store, item count, price, items, date
 * and a CODE_128 barcode built from that number. The cart field is the state shared by the poll,
 * its stop condition and populateView, and populateView does nothing while it is null. Both
 * subscriptions are added to the disposables inherited from BasePresenter.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket

import android.graphics.Bitmap
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItem
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.formatEuro
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.model.helper.BarcodeBitmapHelper
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import io.reactivex.rxkotlin.addTo
import org.joda.time.DateTime
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class TicketFragmentPresenter(
    v: TicketFragmentView,
    private val brirotiaManager: BrirotiaManager,
    private val storeManager: StoreManager
) : BasePresenter<TicketFragmentView>(v) {

    /**
     * Limits how many poll results are accepted: it starts at 5 and drops by one on each
     * successful result.
     */
    private var barcodeLatch: CountDownLatch

    companion object

    private var cart: BrirotiaCart? = null
    private val page = BrirotiaPage.RECEIPT_DETAIL
    override val analyticsPage: BrirotiaPage
        get() = page

    init {
        barcodeLatch = CountDownLatch(5)
    }

    override fun onCreate() {
        super.onCreate()
        if (view?.cart == null) {
            view?.showLoader()
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Only the poll below sets cart, so a later onViewCreated call after a ticket has arrived
        // skips polling and redraws directly.
        if (cart?.ticket.isNull()) {
            // repeatWhen resubscribes ten seconds after each summary completes. takeUntil ends the
            // loop once cart holds a ticket number; this works because takeUntil passes each
            // result downstream, where subscribe assigns cart, before it tests the predicate.
            brirotiaManager.getCartSummary()
                .observeOnMainSingle()
                .subscribeOnMainSingle()
                .repeatWhen { it.delay(10, TimeUnit.SECONDS) }
                .takeUntil { cart?.ticket?.ticketNumber != null }
                .map {
                    // After five results without a ticket number the count is 0, so the sixth
                    // result becomes an error that ends the poll in the error handler.
                    if (barcodeLatch.count != 0L) {
                        it
                    } else {
                        val message =
                            String.format("Barcode not generate after %s attempt", 6)
                        throw Exceptions.propagate(Exception(message))
                    }
                }
                .subscribe(
                    { cart ->
                        barcodeLatch.countDown()
                        this.cart = cart
                        populateView()
                    }, {
                        trackEvent(BrirotiaEvent.MOBILE_PAYMENT_RECEIPT_ERROR)
                        Log.e(this.logTag(), "An error occured", it)

                    }

                )
                .addTo(disposables)
        } else {
            populateView()
        }
    }

    private fun createBarcode(barcode: String): Single<Bitmap> {
        // Encoding runs inside Single.create so any encoder exception reaches onError instead of
        // escaping to the caller.
        return Single.create<Bitmap> {
            try {
                val bitmap = BarcodeBitmapHelper.encodeBitmap(
                    barcode,
                    BarcodeFormat.CODE_128,
                    900,
                    300,
                    0xFFFFFF
                )
                it.onSuccess(bitmap)
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }

    private fun loadBarcode(basketId: String, barcodeNumber: String) {
        Single.just(barcodeNumber)
            .flatMap { createBarcode(it) }
            .observeOnMainSingle()
            .subscribeOnMainSingle()
            .subscribe(
                { view?.showBarcode(it, barcodeNumber) },
                {
                    Log.e(this.logTag(), "An error occured during barcode generation", it)
                    trackEvent(BrirotiaEvent.MOBILE_PAYMENT_RECEIPT_ERROR)
                    view?.showBarcodeError(basketId)
                }
            ).addTo(disposables)
    }

    /**
     * Parses the three characters that end 12 before the end of the string as an integer. For a
     * 20-character number these are indices 5 to 7. A null code gives 0; a code shorter than 15
     * characters or a non-digit slice throws.
     */
    private fun parseTicketIndex(code: String?): Int {
        return code?.subSequence(code.length - 15, code.length - 12)?.toString()?.toInt() ?: 0
    }

    /**
     * Takes the four characters that follow the ticket index, which are indices 8 to 11 for a
     * 20-character number, or "0" when the code is null.
     */
    private fun parseStoreId(code: String?): String {
        return code?.subSequence(code.length - 12, code.length - 8)?.toString() ?: "0"
    }

    private fun populateView() {
        cart?.let {
            view?.showTicket(parseStoreId(it.ticket?.ticketNumber), parseTicketIndex(it.ticket?.ticketNumber))
            when {
                it.ticket?.ticketNumber != null -> loadBarcode(it.uid, it.ticket?.ticketNumber!!)
                else -> view?.showBarcodeError(it.uid)
            }
            // The store shown is the manager's default store name, not one read from the ticket.
            view?.showStoreId(storeManager.getDefaultStoreName())
            view?.showItemsCount(it.itemContext?.itemsCount ?: 0)
            view?.showPrice(it.discountPrice.formatEuro())
            val products = arrayListOf<BrirotiaCartItem>()
            if (it.itemContext?.items.isNotNull()) {
                it.itemContext?.items?.forEach { item -> products.add(item) }
                view?.showItems(products)
            }
            // The date is the moment of drawing, not a value from the cart.
            view?.showDate(DateTime.now().toDate())
        }
    }
}
