/*
 * Invoking an instance starts the onboarding screen, expecting no result; block goes to
 * onBoardingActivityIntent.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

@Suppress("unused")
private class StartOnBoardingActivityAction(
    context: Context,
    block: (Intent) -> Unit,
) : () -> Unit by {
    context.startActivity(ActivitiesConstant.App.onBoardingActivityIntent(context, block))
}
