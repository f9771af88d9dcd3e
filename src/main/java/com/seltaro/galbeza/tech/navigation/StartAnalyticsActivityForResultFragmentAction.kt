/*
 * A deferred action that builds the analytics intent from the given context and block, then starts
 * it through the fragment with requestCode, so the fragment, not its host activity, receives the
 * result.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

private class StartAnalyticsActivityForResultFragmentAction(val fragment:Fragment, val context:Context, val block:(Intent)->Unit, val requestCode:Int):()->Unit{override fun invoke(){fragment.startActivityForResult(ActivitiesConstant.App.analyticsActivityIntent(context, block), requestCode)}
}
