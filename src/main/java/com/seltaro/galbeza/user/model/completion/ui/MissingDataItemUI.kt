/*
 * Builds the display model for one missing item from its response. Each detail goes through
 * MissingDataDetailUI.fromResponse, and the response action is rebuilt as an Action whose
 * analytics values are copied field by field.
 */
package com.seltaro.galbeza.user.model.completion.ui

import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.dynamicLink.AnalyticsValues
import com.seltaro.galbeza.user.model.completion.response.MissingItemResponse

data class MissingDataItemUI(
    val title: String,
    val description: String,
    val itemDetails: List<MissingDataDetailUI>,
    val action: Action,
    val buttonText: String
) {
    companion object {
        /**
         * A null analytics block in the response gives an Action with null analytics, not one with
         * empty values. The button text is taken from buttonLabel.
         */
        fun fromResponse(response: MissingItemResponse): MissingDataItemUI =
            MissingDataItemUI(
                title = response.title,
                description = response.description,
                itemDetails = response.missingDatas.map {
                    MissingDataDetailUI.fromResponse(it)
                },
                action = Action(
                    type = response.action.type,
                    target = response.action.target,
                    analytics = response.action.analytics?.let { analytics ->
                        AnalyticsValues(
                            pageName = analytics.pageName,
                            buttonName = analytics.buttonName
                        )
                    }
                ),
                buttonText = response.buttonLabel
            )
    }
}
