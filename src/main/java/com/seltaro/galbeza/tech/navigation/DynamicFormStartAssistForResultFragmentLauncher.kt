/*
 * Defers a dynamic-form assist launch from a Fragment: the intent is built with the separately
 * passed context, while the fragment starts it, so the result reaches the fragment's
 * onActivityResult tagged with requestCode.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

internal class DynamicFormStartAssistForResultFragmentLauncher(private val fragment: Fragment,
                                           private val context: Context,
                                           private val block: (Intent) -> Unit,
                                           private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        val intent = ActivitiesConstant.DynamicForm.dynamicFormAssistActivityIntent(context, block)
        fragment.startActivityForResult(intent, requestCode)
    }
}
