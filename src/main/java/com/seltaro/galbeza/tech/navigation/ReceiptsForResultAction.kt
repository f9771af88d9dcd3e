/*
 * Defers the receipts screen launch from an activity: block goes to the intent builder, and
 * activity's onActivityResult receives the outcome tagged with requestCode.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class ReceiptsForResultAction(private val activity: Activity, private val block: (Intent) -> Unit, private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivityForResult(ActivitiesConstant.Receipts.receiptsActivityIntent(activity, block), requestCode)
    }
}
