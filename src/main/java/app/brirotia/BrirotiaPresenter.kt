/*
 * On a technical error, the brirotia presenter asks the manager to refresh and then hides the
 * view's progress indicator.
 */
package app.brirotia

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.di.BasePresenter

internal class BrirotiaPresenter(
    private val brirotiaManager: BrirotiaManager,
    view: BrirotiaView
) :
    BasePresenter<BrirotiaView>(view) {

    fun onTechnicalError() {
        brirotiaManager.refresh()
        // The view is nullable here, so hiding is skipped when no view is attached.
        view?.hideProgress()
    }
}
