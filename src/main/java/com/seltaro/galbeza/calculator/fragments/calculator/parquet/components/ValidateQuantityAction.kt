/*
 * A no-argument callback that reads the computed bundle count from the state and passes it, as an
 * Int, to the quantity-validation handler.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetState

internal class ValidateQuantityAction(
    private val state: CalculatorParquetState,
    private val onValidateQuantityClick: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Returns without calling the handler if results or the count is null.
        val bundleCount = state.results?.buncheCount?.toInt() ?: return
        onValidateQuantityClick(bundleCount)
    }
}
