/*
 * Back-click callback object that does nothing when it is invoked.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

internal object NoOpBackClick : () -> Unit {
    override fun invoke() = Unit
}
