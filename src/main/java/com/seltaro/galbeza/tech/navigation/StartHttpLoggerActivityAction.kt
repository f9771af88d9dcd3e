/*
 * Invoking an instance starts the HTTP logger screen, expecting no result; block goes to the
 * intent builder.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

private class StartHttpLoggerActivityAction(
    context: Context,
    block: (Intent) -> Unit,
) : () -> Unit by {
    context.startActivity(
        ActivitiesConstant.App.httpLoggerActivityIntent(context, block),
    )
}
