/*
 * When invoked, it builds an intent from the held Activity and block through
 * ActivitiesConstant.Card, then starts it for a result from that Activity.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CardStartCardActivityForResultAction(
    private val `$this$startCardActivityForResult`: Activity,
    private val block: (Intent) -> Unit,
    private val requestCode: Int
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // The result returns to this Activity's onActivityResult with requestCode.
    `$this$startCardActivityForResult`.startActivityForResult(ActivitiesConstant.Card.cardActivityIntent(`$this$startCardActivityForResult`, block), requestCode)
  }
}
