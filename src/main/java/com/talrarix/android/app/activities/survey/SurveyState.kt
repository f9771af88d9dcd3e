/*
 * Holds the survey screen's render state, which is only the page URL.
 */
package com.talrarix.android.app.activities.survey

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class SurveyState(
    val url: String? = null,
) : UiState {
    /**
     * Builds a fresh state carrying only the given URL.
     */
    fun withUrl(url: String?) = SurveyState(
        url = url
    )
}
