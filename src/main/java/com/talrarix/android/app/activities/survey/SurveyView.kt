/*
 * Exposes which survey the launching intent asked for.
 */
package com.talrarix.android.app.activities.survey

import app.base.ui.ActivityNavigator

interface SurveyView: ActivityNavigator {
    /**
     * The presenter reads this once, in onViewCreated, to choose between loading and finishing.
     */
    val surveyFeature : SurveyFeature?
}
