/*
 * Dialog-dismiss callback object whose empty invoke body does nothing.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

internal object NoOpDismissDialog : () -> Unit {
    override fun invoke() {}
}
