/*
 * Turns the tutorial screen's two clicks into analytics events; the use click also starts checkout
 * on the manager and then sends the view to the scanner.
 */
package brirotia.tutorial

import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * Drives the brirotia tutorial screen and reports its clicks under the TUTORIAL_MAIN page.
 */
class TutorialPresenter(v: TutorialView, private val brirotiaManager: BrirotiaManager) : BasePresenter<TutorialView>(v) {

    override val analyticsPage = BrirotiaPage.TUTORIAL_MAIN

    fun onDetailClick() {
        trackEvent(BrirotiaEvent.TUTORIAL_MAIN_DETAIL_CLICK)
    }

    /**
     * Order matters here: checkout is started before the event is tracked and before the scanner
     * opens.
     */
    fun onUseClick() {
        brirotiaManager.startCheckout()
        trackEvent(BrirotiaEvent.TUTORIAL_MAIN_USE_CLICK)

        // The view is nullable, so with no view attached the scanner is skipped but checkout and
        // tracking have already happened.
        view?.openScanner()
    }
}
