/*
 * Packages a plain product-on-map launch as a no-argument function; no result comes back.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

class ProductOnMapStartAction(private val context: Context,
                              private val block: Intent.() -> Unit) : (() -> Unit) {
    /**
     * Each call builds a new intent from context and block.
     */
    override fun invoke() =
        context.startActivity(
            ActivitiesConstant.Store.productOnMapActivityIntent(context, block)
        )
}
