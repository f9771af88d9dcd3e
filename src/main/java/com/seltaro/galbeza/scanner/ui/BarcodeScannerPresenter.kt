/*
 * Runs barcode checks for a ScannerCallback view and keeps an isAnalyzing flag in its state.
 * analyseBarcode sends a scanned code to the scanner manager and passes the ScannerResult to the
 * view. checkIfBarcodeIsLmProduct looks a code up as a product in the default store. Both lookups
 * send failures to handleError, which tracks an invalid scan, reports a ScannerError and clears
 * the flag. Every subscription is added to the presenter's disposables. When getView() returns
 * null, the result is dropped.
 */
package com.seltaro.galbeza.scanner.ui

import analytics.mapping.toProductAnalytics
import android.util.Log
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.instorexp.BarcodeInvalidScanEvent
import com.garleno.analytics.features.instorexp.BarcodeValidScanEvent
import com.garleno.analytics.features.instorexp.InfoProductPage
import com.garleno.analytics.features.instorexp.ScanEvent
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.scanner.manager.BarcodeScannerManager
import com.seltaro.galbeza.scanner.model.Barcode
import com.seltaro.galbeza.scanner.model.ScannerError
import com.seltaro.galbeza.scanner.model.ScannerRedirect
import com.seltaro.galbeza.scanner.model.ScannerResult
import com.seltaro.galbeza.search_commons.models.ScannerType
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class BarcodeScannerPresenter constructor(v: ScannerCallback,
val barcodeScannerManager: BarcodeScannerManager,
val productManager: ProductManager,
val storeManager: StoreManager,
val isInStoreStatusManager: InStoreTracker,
) : StatefulPresenter<ScannerCallback, ScanInfoState>(v) {
    fun analyseBarcode(barcode: Barcode) {
        // doOnSubscribe sets isAnalyzing to true as soon as the subscription starts, before any
        // result arrives.
        barcodeScannerManager.scanBarcode(barcode).observeOnMainSingle().subscribeOnBackgroundSingle().doOnSubscribe {
            this.reduceState {
                copy(isAnalyzing = true)
            }
        }.subscribeBy(onSuccess = { result: ScannerResult ->
            if (result is ScannerRedirect && result.scanner.type == ScannerType.ELECTRONIC_LABEL) {
                // Only a redirect from an electronic-label scanner records the current store with
                // the in-store tracker, and it does so before the view gets the result.
                this.isInStoreStatusManager.setStore(this.storeManager.getCurrentStore())
            }
            (this.getView()?.onScannerResult(result))
        }, onError = {
            Log.e(this.logTag(), "An error occurred while scanning the barcode", it)
            val retrofitException: RetrofitException? = (it as? RetrofitException)
            val isNetworkError: Boolean
            if (retrofitException != null) {
                // A failure counts as a network error only when it is a RetrofitException that
                // flags it. Any other throwable is reported as non-network.
                isNetworkError = retrofitException.isNetworkError
            } else {
                isNetworkError = false
            }
            this.handleError(isNetworkError, barcode.value)
        }).addTo(this@BarcodeScannerPresenter.disposables)
    }

    /**
     * On success the view gets the product first and isAnalyzing is cleared after. On failure
     * handleError receives the looked-up code.
     */
    fun checkIfBarcodeIsLmProduct(ean: String?) {
        // A null ean skips the lookup and calls handleError with its defaults, so the error is
        // non-network and its value is empty.
        ean?.let { id ->
            this.productManager.getProduct(id, this.storeManager.getDefaultStoreId()).observeOnMainSingle().subscribeOnBackgroundSingle().subscribeBy(onSuccess = { product: Product ->
                (this.getView()?.onProductFound(product))
                this.reduceState {
                    copy(isAnalyzing = false)
                }
            }, onError = {
                val retrofitException: RetrofitException? = (it as? RetrofitException)
                val isNetworkError: Boolean
                if (retrofitException != null) {
                    isNetworkError = retrofitException.isNetworkError
                } else {
                    isNetworkError = false
                }
                this.handleError(isNetworkError, id)
            }).addTo(this@BarcodeScannerPresenter.disposables)
        } ?: this.handleError()
    }

    /**
     * The defaults serve the null-ean path. The invalid-scan event is tracked before the view is
     * told, and isAnalyzing is reset last, so the flag clears even when no view is attached.
     */
    fun handleError(isNetworkError: Boolean = false, value: String = "") {
        this.trackEvent(BarcodeInvalidScanEvent(value))
        (this.getView()?.onScannerError(ScannerError(value, isNetworkError)))
        this.reduceState {
            copy(isAnalyzing = false)
        }
    }

    fun trackValidScan(product: Product) {
        // The product is mapped to its analytics form before the event is built.
        this.trackEvent(BarcodeValidScanEvent(product.toProductAnalytics()))
    }

    fun trackProductInfoClick() {
        this.trackEvent(ScanEvent.SCANNER_INFO_PRODUCT_CLICK)
    }

    /**
     * The page that this presenter's tracked events are attributed to.
     */
    override val analyticsPage: AnalyticsPage = InfoProductPage.SCANNER

    override fun initialState(): ScanInfoState {
        // Starts from ScanInfoState's default values.
        return ScanInfoState()
    }

}
