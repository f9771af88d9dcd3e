/*
 * Defers a dynamic-form (non-assist) launch from an Activity: each invoke builds the intent, then
 * starts it for a result delivered to that activity's onActivityResult.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class DynamicFormStartForResultActivityLauncher(private val activity: Activity,
                                           private val block: (Intent) -> Unit,
                                           private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        val intent = ActivitiesConstant.DynamicForm.dynamicFormActivityIntent(activity, block)
        // requestCode identifies this result; a negative value means no result is returned.
        activity.startActivityForResult(intent, requestCode)
    }
}
