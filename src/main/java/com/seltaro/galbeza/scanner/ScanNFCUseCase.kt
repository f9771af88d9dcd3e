/*
 * Resolves an NFC tag URI through its redirects and reads the product, store and business-unit
 * parameters from the final URL. If the tag belongs to the configured business unit, it opens the
 * product page. The work runs in a new IO coroutine started by execute, and only navigation
 * switches to the main dispatcher. After navigating, it reconciles the scanned store with the
 * user's store context, sometimes asking the view whether to switch, and then hands the store to
 * the in-store tracker. Any failure other than cancellation sends an invalid-scan event and opens
 * either a no-result scanner screen or web navigation, depending on the intent action.
 */
package com.seltaro.galbeza.scanner

import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Parcelable
import android.util.Log
import analytics.mapping.toProductAnalytics
import scanlog.ScanRedirectLog
import com.garleno.analytics.features.instorexp.NfcInvalidScanEventHomePage
import com.garleno.analytics.features.instorexp.NfcInvalidScanEventScanner
import com.garleno.analytics.features.instorexp.NfcValidScanEventHomePage
import com.garleno.analytics.features.instorexp.NfcValidScanEventScanner
import com.garleno.analytics.features.instorexp.NoSwitchContextStoreClickEvent
import com.garleno.analytics.features.instorexp.SettingsPage
import com.garleno.analytics.features.instorexp.SwitchContextStorePermanentlyClickEvent
import com.garleno.analytics.features.instorexp.SwitchContextStoreTodayClickEvent
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.logs.logs
import com.seltaro.galbeza.scanner.ScanNFCUseCaseParams.Page
import com.seltaro.galbeza.scanner.manager.ScanManager
import com.seltaro.galbeza.scanner.model.ScannerType
import com.seltaro.galbeza.scanner.search.SearchNavigator
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.scanner.createScannerIntent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanNFCUseCase(
    private val storeManager: StoreManager,
    private val scanManager: ScanManager,
    private val countryConfigManager: CountryConfigManager,
    private val isInStoreStatusManager: InStoreTracker,
    private val scannerRouter: SearchNavigator,
) {

    fun execute(
        params: ScanNFCUseCaseParams,
    ) {
        // execute returns at once without exposing the launched job, so results appear only
        // through navigation, analytics and the view.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = scanManager.getRedirectionUrlFromTagAsync(params.uri)
                // The URL comes from the request behind the returned response, not from
                // params.uri; the response's priorResponse supplies the redirecting URL for the
                // log.
                val finalUrl = response.request.url.toString()
                val uri = Uri.parse(finalUrl)
                // Missing parameters become empty strings so that the single check below can
                // reject them; for example, a final URL carrying productId and storeId but no BU
                // fails there.
                val finalPid = uri.getQueryParameter("productId") ?: ""
                val finalSid = uri.getQueryParameter("storeId") ?: ""
                val finalBUName = uri.getQueryParameter("BU") ?: ""
                // The redirect log is written on every resolved scan, before any validation, so
                // rejected tags are recorded too.
                CustomerMobileSDK.logs.logError(
                    ScanRedirectLog(
                        redirectUrl = response.priorResponse?.request?.url?.toString() ?: "",
                        finalUrl = uri.toString(),
                        productId = finalPid,
                        storeId = finalSid,
                        businessUnit = finalBUName,
                    )
                )

                if (finalBUName.isEmpty() || finalPid.isEmpty() || finalSid.isEmpty()) {
                    throw IllegalArgumentException("Missing attributes bu productId storeId")
                }

                // The valid-scan event is sent before the business-unit check, so a tag from
                // another business unit records a valid scan and then also an invalid one from the
                // catch block.
                sendNetworkScan(params, finalPid)

                // A null config gives a null currentBU, which can never equal the non-empty
                // finalBUName, so the scan is rejected.
                val currentBU = countryConfigManager.getConfig()?.businessUnit
                if (currentBU != finalBUName) {
                    throw IllegalArgumentException("The NFC tag is not from the current BU")
                }

                // A null store throws here and ends in the same no-result handling as the other
                // failures.
                val store = storeManager.fetchStore(finalSid)!!

                // The product page opens before store reconciliation, so later store steps do not
                // delay navigation.
                withContext(Dispatchers.Main) {
                    scannerRouter.navigateToPdp(
                        uuid = finalPid,
                        from = params.action,
                    )
                }

                // With no store selected, the scanned store ID is only passed to reportError, and
                // no dialog is shown.
                if (!storeManager.hasStore()) {
                    storeManager.reportError(
                        storeId = finalSid,
                        hasAddEmailOptIn = null,
                        errorId = null,
                    )
                } else if (!isInStoreStatusManager.isAvailable() && (storeManager.getDefaultStoreId() != finalSid)) {
                    // Dialog result: -1 switches for today, -2 switches permanently
                    val result = params.view?.showSwitchStoreDialog(store)
                    // A null view yields a null result, which the else branch treats as declining
                    // to switch; the screen tracking and onError happen whatever the choice.
                    sendAnalyticsSwitchStore()
                    isInStoreStatusManager.onError(finalSid)
                    when (result) {
                        -1 -> {
                            CustomerMobileSDK.analytics
                                .sendEvent(SwitchContextStoreTodayClickEvent())
                            storeManager.selectStore(store)
                        }

                        -2 -> {
                            CustomerMobileSDK.analytics
                                .sendEvent(SwitchContextStorePermanentlyClickEvent())
                            storeManager.updateStoreContext(store, null, null)
                        }

                        else -> {
                            CustomerMobileSDK.analytics
                                .sendEvent(NoSwitchContextStoreClickEvent())
                        }
                    }
                }
                // Every successful path reaches this line, so the tracker receives the scanned
                // store whichever branch ran.
                isInStoreStatusManager.setStore(store)

            } catch (e: Throwable) {
                // Cancellation returns quietly, without error analytics or navigation.
                if (e is CancellationException) {
                    return@launch
                }
                sendAnalyticsError(params.page, params.uri)
                Log.i(this.logTag(), "redirection not found", e)
                withContext(Dispatchers.Main) {
                    // Only the NDEF-discovered action opens the scanner's no-result screen, and
                    // only when the view, context and intent are all non-null; any other action,
                    // including null, goes to web navigation.
                    if (NfcAdapter.ACTION_NDEF_DISCOVERED == params.action) {
                        if (params.view != null) {
                            val context = params.view.context
                            if (context != null) {
                                val intent = context.createScannerIntent("ACTION_SHOW_NO_RESULT")
                                if (intent != null) {
                                    // The intent is tagged with the NFC scanner type as a
                                    // Parcelable extra.
                                    intent.putExtra("INTENT_SCANNER_TYPE", ScannerType.NFC as Parcelable)
                                    params.view.startActivity2(intent, finish = false)
                                }
                            }
                        }
                    } else {
                        scannerRouter.navigateToWeb(
                            url = params.toString(),
                            from = params.action
                        )
                    }
                    // The explicit Unit fixes the block's result type whichever if branch ran.
                    Unit
                }
            }
        }
    }

    /**
     * Chooses the valid-scan event by page and builds a product from just the ID with an empty
     * second field.
     */
    private fun sendNetworkScan(params: ScanNFCUseCaseParams, productId: String) {
        val event = when (params.page) {
            Page.HOMEPAGE -> NfcValidScanEventHomePage(Product(productId, "").toProductAnalytics())
            Page.SCANNER -> NfcValidScanEventScanner(Product(productId, "").toProductAnalytics())
        }

        CustomerMobileSDK.analytics.sendEvent(event)
    }

    /**
     * Reports the original tag URI, not the resolved URL, which may never have been obtained.
     */
    private fun sendAnalyticsError(page: Page, uri: Uri) {
        val event = when (page) {
            Page.HOMEPAGE -> NfcInvalidScanEventHomePage(scannedResult = uri.toString())
            Page.SCANNER -> NfcInvalidScanEventScanner(scannedResult = uri.toString())
        }

        CustomerMobileSDK.analytics.sendEvent(event)
    }

    private fun sendAnalyticsSwitchStore() {
        CustomerMobileSDK.analytics.trackScreen(SettingsPage.SWITCH_CONTEXT_STORE)
    }
}
