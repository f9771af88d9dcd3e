package com.talrarix.android.app.activities.survey

import app.base.ui.ActivityNavigator2

interface SurveyView: ActivityNavigator2 {
    /**
     * Read by the presenter when the view is created; null closes the screen.
     */
    val surveyFeature : SurveyFeature?
}
