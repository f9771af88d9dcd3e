/*
 * Wraps the loyalty programs screen launch as a no-argument function: each call builds a fresh
 * intent from the context and block, then starts it with no result.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class LoyaltyStartContextLauncher(private val context: Context,
                      private val block: (Intent) -> Unit) : () -> Unit {
    override fun invoke() {
        val intent = ActivitiesConstant.LoyaltySubscription.loyaltyProgramsActivityIntent(context, block)
        context.startActivity(intent)
    }
}
