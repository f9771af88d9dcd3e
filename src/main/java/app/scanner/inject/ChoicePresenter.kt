/*
 * Presents the scan-mode choice screen. The view passes its camera and NFC click streams to the
 * bind methods. Each click records an analytics event and then navigates to the matching scanner.
 * Subscriptions are added to the inherited disposables. On every resume, NFC dispatch is turned
 * off on the hosting ScannerView, and the NFC option is shown as available only when the
 * environment is debug.
 */
package app.scanner.inject

import com.garleno.analytics.features.instorexp.InfoProductEvent
import com.garleno.analytics.features.instorexp.InfoProductPage
import com.seltaro.galbeza.scanner.ScannerView
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class ChoicePresenter(
    v: ChoiceView,
    private val environmentManager: EnvironmentManager
) :
    BasePresenter<ChoiceView>(v) {

    override val analyticsPage: InfoProductPage
        get() = InfoProductPage.MODE_CHOICE

    /**
     * The view must call this to wire up camera clicks; the subscription is added to the
     * disposables held by BasePresenter.
     */
    fun bindCameraClicks(clicks: Observable<Any>) {
        clicks.subscribe(this::onCameraClick)
            .addTo(disposables)
    }

    private fun onCameraClick(any: Any) {
        trackEvent(InfoProductEvent.MODE_CHOICE_CAMERA_CLICK)
        // The event is tracked before navigating. If the view or its navController is null, the
        // event is still recorded but no navigation happens.
        view?.navController?.navigateToDirection(ScannerNavActions.toCameraScanner())
    }

    fun bindNfcClicks(clicks: Observable<Any>) {
        clicks.subscribe(this::onNfcClick)
            .addTo(disposables)
    }

    private fun onNfcClick(any: Any) {
        trackEvent(InfoProductEvent.MODE_CHOICE_NFC_CLICK)
        view?.navController?.navigateToDirection(ScannerNavActions.toNfcScanner())
    }

    override fun onResume() {
        super.onResume()
        (view?.navigator as? ScannerView)?.disableNfcDispatch()

        // The NFC option is marked available only in a debug environment and unavailable in every
        // other case.
        if (environmentManager.isDebug) {
            view?.showNfcAvailable()

        } else {
            view?.showNfcUnavailable()
        }
    }
}
