/*
 * When invoked, it builds an intent from the held Activity and block through
 * ActivitiesConstant.Calculator, then starts it for a result from that same Activity.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CalculatorStartCalculatorActivityForResultAction(
    private val `$this$startCalculatorActivityForResult`: Activity,
    private val block: (Intent) -> Unit,
    private val requestCode: Int
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // The result comes back to this Activity's onActivityResult, tagged with requestCode.
    `$this$startCalculatorActivityForResult`.startActivityForResult(ActivitiesConstant.Calculator.calculatorActivityIntent(`$this$startCalculatorActivityForResult`, block), requestCode)
  }
}
