/*
 * Shared Int callback that accepts any number and ignores it entirely.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

internal object NoOpValidateQuantityClick : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
