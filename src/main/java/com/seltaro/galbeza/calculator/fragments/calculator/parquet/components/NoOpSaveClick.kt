/*
 * Shared no-argument callback whose invoke returns at once and has no effect.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

internal object NoOpSaveClick : () -> Unit {
    override fun invoke() {}
}
