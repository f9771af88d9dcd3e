/*
 * A deferred action that builds the analytics intent from the activity and block, then starts it
 * with requestCode so the result returns to that activity.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

private class StartAnalyticsActivityForResultAction(val activity:Activity, val block:(Intent)->Unit, val requestCode:Int):()->Unit{override fun invoke(){activity.startActivityForResult(ActivitiesConstant.App.analyticsActivityIntent(activity, block), requestCode)}
}
