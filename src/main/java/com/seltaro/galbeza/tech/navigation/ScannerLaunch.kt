/*
 * Opens the scanner screen without waiting for a result, wrapped as a function object that takes
 * no arguments.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class ScannerLaunch(private val context: Context, private val block: (Intent) -> Unit) : () -> Unit {
    override fun invoke() {
        val scannerIntent = ActivitiesConstant.App.scannerActivityIntent(context, block)
        // If context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK on the intent.
        context.startActivity(scannerIntent)
    }
}
