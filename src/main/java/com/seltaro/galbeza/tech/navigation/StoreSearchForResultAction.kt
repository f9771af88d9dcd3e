/*
 * Packages a store search screen launch as a no-argument function, so it can be stored and run
 * later.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

class StoreSearchForResultAction(private val activity: Activity,
                                 private val block: Intent.() -> Unit,
                                 private val requestCode: Int) : (() -> Unit) {
    /**
     * Each call builds a fresh intent, and results return tagged with requestCode.
     */
    override fun invoke() =
        activity.startActivityForResult(
            ActivitiesConstant.Store.storeSearchActivityIntent(activity, block),
            requestCode)
}
