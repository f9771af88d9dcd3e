/*
 * When invoked, it starts an activity from the held Context, using
 * ActivitiesConstant.Card.loyaltyConversionActivityIntent built from that Context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CardStartLoyaltyConversionActivityAction(
    private val `$this$startLoyaltyConversionActivity`: Context,
    private val block: (Intent) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // No exception is caught, so a failed start reaches the caller of invoke.
    `$this$startLoyaltyConversionActivity`.startActivity(ActivitiesConstant.Card.loyaltyConversionActivityIntent(`$this$startLoyaltyConversionActivity`, block))
  }
}
