/*
 * Wraps a quantity callback as a no-argument function, so it can be passed wherever a plain click
 * handler is expected.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileState

/**
 * Valide le nombre de paquets calculé, s'il est connu.
 */
internal class ValidateQuantityAction(
    private val state: CalculatorFloorTileState,
    private val onValidateQuantityClick: (quantity: Int) -> Unit,
) : () -> Unit {
    /**
     * When results is null or packageCount is null, nothing is called; otherwise the count is
     * forwarded, so 12 packages calls onValidateQuantityClick(12).
     */
    override fun invoke() {
        state.results?.packageCount
            ?.let { onValidateQuantityClick(it) }
    }
}
