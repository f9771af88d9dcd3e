/*
 * File-private no-argument callback that does nothing; other files cannot reference it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

private object NoOpBackClick : () -> Unit {
    override fun invoke() {}
}
