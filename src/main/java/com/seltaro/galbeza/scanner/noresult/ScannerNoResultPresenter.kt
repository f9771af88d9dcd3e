/*
 * Chooses which error the no-result view shows and which analytics page and event are recorded.
 * Every choice depends on whether the view's scanner type is NFC; any other type, or a null view,
 * falls into the general scanner-error branch. On resume it turns NFC dispatch back on when the
 * view's navigator is a ScannerView.
 */
package com.seltaro.galbeza.scanner.noresult

import com.garleno.analytics.features.instorexp.InfoProductEvent
import com.garleno.analytics.features.instorexp.InfoProductPage
import com.seltaro.galbeza.scanner.ScannerView
import com.seltaro.galbeza.scanner.model.ScannerType
import com.seltaro.galbeza.tech.core.di.BasePresenter

class ScannerNoResultPresenter(view: ScannerNoResultView) : BasePresenter<ScannerNoResultView>(view) {
    override fun onResume() {
        super.onResume()
        (view?.navigator as? ScannerView)?.enableNfcDispatch()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // With a null view the else branch still tracks SCANNER_ERROR, but the showScannerError
        // call does nothing.
        when (view?.getScannerType()) {
            ScannerType.NFC -> {
                trackScreen2(InfoProductPage.NFC_TAP_ERROR)
                view?.showNfcError()
            }
            else -> {
                trackScreen2(InfoProductPage.SCANNER_ERROR)
                view?.showScannerError()
            }
        }

    }

    fun trackScanAgainClick() {
        // The local is named page but holds an event; NFC maps to the barcode-scan event and every
        // other type maps to scan again.
        val page = if (view?.getScannerType() == ScannerType.NFC) {
            InfoProductEvent.NFC_ERROR_SCAN_BARCODE_CLICK
        } else {
            InfoProductEvent.SCAN_ERROR_SCAN_AGAIN_CLICK
        }
        trackEvent(page)
    }

    fun trackSearchManuallyClick() {
        // The event names the error screen the manual search was started from.
        val page = if (view?.getScannerType() == ScannerType.NFC) {
            InfoProductEvent.SCAN_ERROR_SEARCH_MANUALLY_CLICK_NFC_ERROR
        } else {
            InfoProductEvent.SCAN_ERROR_SEARCH_MANUALLY_CLICK_SCAN_ERROR
        }
        trackEvent(page)
    }
}
