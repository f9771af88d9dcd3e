/*
 * Defines the extra keys used with the calculator screen and a nullable Context extension that
 * builds its intent, storing the optional calculator and the result-to-PDP flag under those keys.
 */
package com.seltaro.galbeza.tech.environment.model.calculator

import android.content.Context
import android.content.Intent

import com.seltaro.galbeza.tech.environment.model.calculator.model.CalculatorUi
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

const val ARG_CALCULATOR = "arg-calculator"
const val ARG_SHOULD_SEND_RESULT_TO_PDP = "arg-should-send-result-to-pdp"
const val CALCULATOR_QUANTITY_RESULT = "calculator-quantity-result"
/** Creates an intent to open the calculator screen, or null without a context */
fun Context?.createCalculatorIntent(
    calculator: CalculatorUi? = null,
    shouldSendResultToPdp: Boolean = false
): Intent? {
    // A null receiver skips the let block, so no intent is built and the caller gets null.
    return this?.let { context ->
        ActivitiesConstant.Calculator.calculatorActivityIntent(context) {
            // Stored even when null, so readers must treat this extra as optional.
            putExtra(ARG_CALCULATOR, calculator)
            putExtra(ARG_SHOULD_SEND_RESULT_TO_PDP, shouldSendResultToPdp)
        }
    }
}
