/*
 * Turns an NFC tag intent into a URI and passes it to ScanNFCUseCase. When no URI can be found, it
 * navigates to the no-result screen instead. It also reports NFC availability, which the activity
 * uses to choose its start screen.
 */
package com.seltaro.galbeza.scanner

import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import com.seltaro.galbeza.scanner.manager.ScanManager
import com.seltaro.galbeza.scanner.model.ScannerType
import com.seltaro.galbeza.scanner.noresult.ScannerNoResultFragmentArgs
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.navigateToId
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import scan.ScanNfcFeature

/**
 * By default the use case is built from the same managers, with the view as its router, so both
 * share one set of collaborators.
 */
internal class ScannerPresenter(
    v: ScannerView,
    private val scanNfcFeature: ScanNfcFeature,
    private val scanManager: ScanManager,
    private val storeManager: StoreManager,
    private val countryConfigManager: CountryConfigManager,
    private val isInStoreStatusManager: InStoreTracker,
    private val scanNFCUseCase: ScanNFCUseCase = ScanNFCUseCase(
        storeManager = storeManager,
        scanManager = scanManager,
        countryConfigManager = countryConfigManager,
        isInStoreStatusManager = isInStoreStatusManager,
        scannerRouter = v
    )
) : BasePresenter<ScannerView>(v) {

    fun handleNfcIntent(intent: Intent?) {
        // Only the first NDEF message is used. A missing extra or a non-NdefMessage entry yields
        // null rather than throwing.
        val parcelableExtras =
            intent?.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.firstOrNull()
        val firstMessage: NdefMessage? = parcelableExtras as? NdefMessage
        val ndefRecord: NdefRecord? = firstMessage?.records?.firstOrNull()
        // A data URI already on the intent wins. The first record is parsed only when the intent
        // has none.
        val result = intent?.data
            ?: scanManager.parseNdefRecord(ndefRecord)?.let { Uri.parse(it) }
        if (result != null) {
            scanNFCUseCase.execute(
                params = ScanNFCUseCaseParams(
                    uri = result,
                    action = intent?.action,
                    view = view,
                    page = ScanNFCUseCaseParams.Page.SCANNER
                )
            )
        } else
            showNoResultScreen()
    }

    fun showNoResultScreen() {
        // Skips navigation when no_result is already showing, so repeated unreadable tags don't
        // stack copies of it.
        if (view?.navController?.currentDestination?.id != R.id.no_result) {
            view?.navController?.navigateToId(
                R.id.no_result,
                ScannerNoResultFragmentArgs(ScannerType.NFC).toBundle()
            )
        }
    }

    fun isNfcEnabled(): Boolean = scanNfcFeature.isEnabled()
}
