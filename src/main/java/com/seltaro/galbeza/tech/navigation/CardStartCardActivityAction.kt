/*
 * When invoked, it starts an activity from the held Context, using
 * ActivitiesConstant.Card.cardActivityIntent built from that Context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CardStartCardActivityAction(
    private val `$this$startCardActivity`: Context,
    private val block: (Intent) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // Nothing here catches a failed start.
    `$this$startCardActivity`.startActivity(ActivitiesConstant.Card.cardActivityIntent(`$this$startCardActivity`, block))
  }
}
