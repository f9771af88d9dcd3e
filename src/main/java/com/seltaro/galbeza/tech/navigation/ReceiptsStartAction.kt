/*
 * Defers a plain start of the receipts screen from context with block: no result is requested, and
 * no request code is kept.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class ReceiptsStartAction(private val context: Context, private val block: (Intent) -> Unit) : () -> Unit {
    override fun invoke() {
        context.startActivity(ActivitiesConstant.Receipts.receiptsActivityIntent(context, block))
    }
}
