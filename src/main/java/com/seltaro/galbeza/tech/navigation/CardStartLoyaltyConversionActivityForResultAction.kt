/*
 * Holds an activity, an intent block and a request code so that a loyalty-conversion launch can
 * run later as a no-argument function.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CardStartLoyaltyConversionActivityForResultAction(
    private val `$this$startLoyaltyConversionActivityForResult`: Activity,
    private val block: (Intent) -> Unit,
    private val requestCode: Int
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // The result returns to this activity's onActivityResult, tagged with requestCode.
    `$this$startLoyaltyConversionActivityForResult`.startActivityForResult(ActivitiesConstant.Card.loyaltyConversionActivityIntent(`$this$startLoyaltyConversionActivityForResult`, block), requestCode)
  }
}
