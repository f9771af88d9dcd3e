/*
 * Wraps the GDPR screen launch as a no-argument function: each call builds a fresh intent from the
 * context and block, then starts it with no result.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class GdprStartContextLauncher(private val context: Context,
                                    private val block: (Intent) -> Unit) : () -> Unit {
    override fun invoke() {
        val intent = ActivitiesConstant.Gdpr.gdprActivityIntent(context, block)
        context.startActivity(intent)
    }
}
