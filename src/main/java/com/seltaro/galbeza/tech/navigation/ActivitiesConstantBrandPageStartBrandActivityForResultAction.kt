package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

/**
 * Starts the brand activity for a result with the intent configured by [block].
 */
class ActivitiesConstantBrandPageStartBrandActivityForResultAction(private val activity: Activity, private val block: (Intent) -> Unit, private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        // The result arrives in this activity's onActivityResult tagged with requestCode; negative
        // codes request none.
        activity.startActivityForResult(ActivitiesConstant.BrandPage.brandPageIntent(activity, block), requestCode)
    }
}
