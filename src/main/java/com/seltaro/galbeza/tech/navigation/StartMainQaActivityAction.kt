/*
 * Invoking an instance starts the activity from mainQaActivityIntent, built with context and
 * block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

@Suppress("unused")
private class StartMainQaActivityAction(
    context: Context,
    block: (Intent) -> Unit,
) : () -> Unit by {
    context.startActivity(ActivitiesConstant.App.mainQaActivityIntent(context, block))
}
