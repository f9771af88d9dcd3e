package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log

/**
 * Starts activities from an Activity; a missing target is logged instead of crashing, and
 * onSuccess runs only once the start went through.
 */
object ActivityLauncher {

    fun launch(activity: Activity, intent: Intent, onSuccess: () -> Unit = {}) {
        try {
            activity.startActivity(intent)
            onSuccess()
        } catch (e: ActivityNotFoundException) {
            Log.e("ActivityLauncher", "activity not found", e)
        }
    }

    fun launchForResult(activity: Activity, intent: Intent, requestCode: Int, onSuccess: () -> Unit = {}) {
        try {
            activity.startActivityForResult(intent, requestCode)
            onSuccess()
        } catch (e: ActivityNotFoundException) {
            Log.e("ActivityLauncher", "activity not found", e)
        }
    }
}
