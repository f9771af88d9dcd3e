/*
 * Single shared String callback that ignores its argument and returns Unit.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

internal object NoOpSave : (String) -> Unit {
    override fun invoke(it: String) {}
}
