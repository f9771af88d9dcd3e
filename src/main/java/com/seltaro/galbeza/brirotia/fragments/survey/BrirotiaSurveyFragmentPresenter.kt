/*
 * Presenter for the survey screen. sendReview loads the checkout cart on a background thread and
 * handles the result on the main thread. On success it saves a BrirotiaReview keyed by the cart's
 * uid and then finishes the survey. On error it only re-enables the form. The subscription goes
 * into disposables, so it lives only as long as the base presenter keeps those disposables.
 */
package com.seltaro.galbeza.brirotia.fragments.survey

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.commons.survey.BrirotiaReview
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager

class BrirotiaSurveyFragmentPresenter(
    view: BrirotiaSurveyView,
    private val brirotiaManager: BrirotiaManager,
    private val sharedPreferences: SharedPreferencesManager,
) : BasePresenter<BrirotiaSurveyView>(view) {

    /**
     * Runs both when the survey is cancelled and after a review is saved; view may be null, and
     * then only the refresh happens.
     */
    fun finishSurvey() {
        brirotiaManager.refresh()
        view?.hideProgress()
    }

    fun sendReview(rating: Int, comment: String) {
        brirotiaManager.getCheckoutCart()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe({
                       // refresh runs here and again inside finishSurvey, so a successful send
                       // refreshes the manager twice.
                       brirotiaManager.saveReview(BrirotiaReview(it.uid, rating, comment  ))
                       brirotiaManager.refresh()
                       finishSurvey()
            }, {
                // Nothing is saved; the survey is made usable again
                view?.setFormEnabled(true)
            }).apply { disposables.add(this) }
    }
}
