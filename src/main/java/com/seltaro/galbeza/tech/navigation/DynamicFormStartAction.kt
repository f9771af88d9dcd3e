/*
 * Defers a dynamic-form launch: invoking it builds the intent from context and block and starts
 * it, expecting no result.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class DynamicFormStartAction(
    private val context: Context,
    private val block: Intent.() -> Unit
) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            ActivitiesConstant.DynamicForm.dynamicFormActivityIntent(context, block)
        )
    }

}
