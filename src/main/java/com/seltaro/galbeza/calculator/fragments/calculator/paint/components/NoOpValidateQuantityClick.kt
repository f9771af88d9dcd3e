/*
 * Quantity-validation callback object that receives a count and ignores it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

internal object NoOpValidateQuantityClick : (Int) -> Unit {
    override fun invoke(it: Int) = Unit
}
