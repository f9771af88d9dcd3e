/*
 * Builds a sample CalculatorResultSummary with three fixed French paint results, held once in an
 * object; only the last row, the pot count, uses the Highlighted style.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.runtime.Composable

object CalculatorResultSummarySingletons {

    @JvmField
    val sampleSummaryLambda: @Composable() (() -> Unit) = {
        CalculatorResultSummary(
            items = listOf(
                ResultItem("Surface à peindre", "21m^2", ResultItemStyle.Regular),
                ResultItem("Quantité de peinture", "4,3 l", ResultItemStyle.Regular),
                ResultItem("Nombre de pot", "5", ResultItemStyle.Highlighted)
            )
        )
    }
}
