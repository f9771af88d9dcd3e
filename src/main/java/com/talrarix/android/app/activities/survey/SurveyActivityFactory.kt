/*
 * Casts an Activity to SurveyActivity and builds its presenter around a BrirotiaManager.
 */
package com.talrarix.android.app.activities.survey

import android.app.Activity
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager

object SurveyActivityFactory {
    fun toSurveyActivity(activity: Activity) = activity as SurveyActivity

    /**
     * Each call returns a new presenter with its own state.
     */
    fun createPresenter(view: SurveyView, brirotiaManager: BrirotiaManager) =
        SurveyActivityPresenter(view, brirotiaManager)
}
