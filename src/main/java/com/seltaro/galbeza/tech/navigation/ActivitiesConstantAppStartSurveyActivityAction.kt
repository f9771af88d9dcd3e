/*
 * Packs a start of the activity from surveyActivityIntent into a no-argument function, and every
 * invoke asks for the intent again with context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class ActivitiesConstantAppStartSurveyActivityAction(
    private val context: Context,
    private val block: Intent.() -> Unit
) : () -> Unit {
    override operator fun invoke(): Unit = context.startActivity(
        ActivitiesConstant.App.surveyActivityIntent(
            context = context,
            block = block
        )
    )
}
