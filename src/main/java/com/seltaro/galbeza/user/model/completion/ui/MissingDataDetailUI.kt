/*
 * Copies a missing-data entry's label and icon name from its response, resolving the icon to a
 * drawable resource only when a Context is passed. The icon name is private, so it is reached only
 * through getIconRes.
 */
package com.seltaro.galbeza.user.model.completion.ui

import android.content.Context
import com.seltaro.galbeza.designsytem.extensions.findDrawableId
import com.seltaro.galbeza.user.model.completion.response.MissingDataResponse

data class MissingDataDetailUI(
    val label: String,
    private val icon: String,
) {

    fun getIconRes(context: Context) = icon.findDrawableId(context)

    companion object {
        fun fromResponse(response: MissingDataResponse) =
            MissingDataDetailUI(
                label = response.label,
                icon = response.icon
            )
    }
}
