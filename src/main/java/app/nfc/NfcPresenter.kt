/*
 * Drives the NFC tap screen. On resume it turns on NFC dispatch when the navigator is a
 * ScannerView, and it opens the NFC reader when the view reports NFC as off. Tap clicks and the
 * help action go to the view's onTapClicked. Settings and help clicks send analytics events. Since
 * the view is nullable, each call does nothing once the view is gone.
 */
package app.nfc

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.garleno.analytics.features.instorexp.InfoProductEvent
import com.garleno.analytics.features.instorexp.InfoProductPage
import com.seltaro.galbeza.scanner.ScannerView
import com.seltaro.galbeza.tech.core.di.BasePresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class NfcPresenter(v: NfcView) : BasePresenter<NfcView>(v) {

    private val infoPage = InfoProductPage.NFC_TAP

    override val analyticsPage: InfoProductPage
        get() = infoPage

    override fun onResume() {
        super.onResume()
        (view?.navigator as? ScannerView)?.enableNfcDispatch()
        view?.context?.let {
            // Comparing to false means both a null view and an enabled reader skip showNfcReader.
            if (view?.isNfcEnabled() == false) {
                showNfcReader(it)
            }
        }
    }

    fun showNfcReader(context: Context) {
        view?.openNfcReader(context)
    }

    fun openNfcSettings() {
        trackEvent(InfoProductEvent.ACTIVATE_NFC_CLICK)
        view?.startActivity2(Intent(Settings.ACTION_NFC_SETTINGS), false)
    }

    fun showHelp() {
        view?.onTapClicked()
    }

    fun bindClicks(clicks: Observable<Any>) {
        // The subscription goes into disposables, so clearing that container ends it.
        clicks.subscribe { view?.onTapClicked() }.addTo(disposables)
    }

    fun onHelpClicked() {
        trackEvent(InfoProductEvent.INFO_PRODUCT_HELP_CLICK_NFC)
    }

}
