/*
 * Decides, when the view is created, whether the survey screen can load. For BRIROTIA it fetches
 * the survey response off the main thread and writes its URL into state on the main thread. The
 * view's Content re-renders from that state. Any failure logs and closes the screen.
 */
package com.talrarix.android.app.activities.survey

import android.util.Log
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SurveyActivityPresenter(
    view: SurveyView,
    private val brirotiaManager: BrirotiaManager,
) : StatefulPresenter<SurveyView, SurveyState>(view) {

    /**
     * Starts with a null URL, so the loader shows until the fetch succeeds.
     */
    override fun initialState(): SurveyState = SurveyState()

    override fun onViewCreated() {
        super.onViewCreated()
        // Any feature other than BRIROTIA, including null, closes the screen straight away.
        when (view?.surveyFeature) {
            SurveyFeature.BRIROTIA -> {
                // The subscription is added to disposables so it is tied to the presenter's
                // lifetime. withUrl accepts null, so a response with a null URL leaves the screen
                // on the loader rather than closing it.
                brirotiaManager.getSurveyResponse().subscribeOnBackgroundSingle()
                    .observeOnMainSingle().subscribeBy(
                        onSuccess = { response ->
                            reduceState { withUrl(response.url) }
                        },
                        onError = {
                            Log.e("SurveyActivityPresenter", it.toString())
                            view?.finish()
                        }
                    ).addTo(disposables)
            }

            else -> view?.finish()
        }
    }
}
