/*
 * Defers a dynamic-form assist launch from an Activity: each invoke builds the intent, then starts
 * it for a result that comes back to that activity's onActivityResult.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class DynamicFormStartAssistForResultActivityLauncher(private val activity: Activity,
                                           private val block: (Intent) -> Unit,
                                           private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        val intent = ActivitiesConstant.DynamicForm.dynamicFormAssistActivityIntent(activity, block)
        // The result is tagged with requestCode; a negative requestCode makes this act like a
        // plain start with no result.
        activity.startActivityForResult(intent, requestCode)
    }
}
