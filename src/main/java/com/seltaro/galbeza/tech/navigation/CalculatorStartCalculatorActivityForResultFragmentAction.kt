/*
 * When invoked, it builds the intent from the separate Context and block, but starts it through
 * the Fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CalculatorStartCalculatorActivityForResultFragmentAction(
    private val `$this$startCalculatorActivityForResult`: Fragment,
    private val `$this`: Context,
    private val block: (Intent) -> Unit,
    private val requestCode: Int
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // Starting through the Fragment routes the result to that Fragment's onActivityResult with
    // requestCode, while the Context is what the intent builder receives.
    `$this$startCalculatorActivityForResult`.startActivityForResult(ActivitiesConstant.Calculator.calculatorActivityIntent(`$this`, block), requestCode)
  }
}
