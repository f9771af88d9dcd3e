/*
 * When invoked, it starts an activity from the held Context, using the intent that
 * ActivitiesConstant.Calculator.calculatorActivityIntent builds from that Context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CalculatorStartCalculatorActivityAction(
    private val `$this$startCalculatorActivity`: Context,
    private val block: (Intent) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // No exception is caught here, so a failed start propagates to whoever calls invoke.
    `$this$startCalculatorActivity`.startActivity(ActivitiesConstant.Calculator.calculatorActivityIntent(`$this$startCalculatorActivity`, block))
  }
}
