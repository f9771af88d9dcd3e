package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

/**
 * Starts the brand activity with the intent configured by [block].
 */
class ActivitiesConstantBrandPageStartBrandActivityAction(private val context: Context, private val block: (Intent) -> Unit) : () -> Unit {
    override fun invoke() {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK on the intent, or startActivity
        // throws.
        context.startActivity(ActivitiesConstant.BrandPage.brandPageIntent(context, block))
    }
}
