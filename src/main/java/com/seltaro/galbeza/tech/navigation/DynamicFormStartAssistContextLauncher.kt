/*
 * Wraps a dynamic-form assist launch as a no-argument function: each call builds a fresh intent
 * from the held context and block, then starts it with no result expected.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class DynamicFormStartAssistContextLauncher(private val context: Context,
                                    private val block: (Intent) -> Unit) : () -> Unit {
    override fun invoke() {
        val intent = ActivitiesConstant.DynamicForm.dynamicFormAssistActivityIntent(context, block)
        context.startActivity(intent)
    }
}
