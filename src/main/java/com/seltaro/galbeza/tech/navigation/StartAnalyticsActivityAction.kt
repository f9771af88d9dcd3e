/*
 * A deferred action that builds the analytics intent from the context and block through
 * ActivitiesConstant.App, then starts that activity.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

private class StartAnalyticsActivityAction(val context:Context, val block:(Intent)->Unit):()->Unit{override fun invoke(){context.startActivity(ActivitiesConstant.App.analyticsActivityIntent(context, block))}
}
