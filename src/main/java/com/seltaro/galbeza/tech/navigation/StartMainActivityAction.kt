/*
 * Invoking an instance starts the main screen with an intent built from context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

@Suppress("unused")
private class StartMainActivityAction(
    context: Context,
    block: (Intent) -> Unit,
) : () -> Unit by {
    context.startActivity(ActivitiesConstant.App.mainActivityIntent(context, block))
}
