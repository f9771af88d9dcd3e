/*
 * Defers a language-switch launch: invoking it gets the intent from CustomizationCommons using
 * context and block, then starts it, expecting no result.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class SwitchLanguageStartAction(
    private val context: Context,
    private val block: Intent.() -> Unit
) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            ActivitiesConstant.CustomizationCommons.switchLanguageActivityIntent(
                context,
                block
            )
        )
    }
}
