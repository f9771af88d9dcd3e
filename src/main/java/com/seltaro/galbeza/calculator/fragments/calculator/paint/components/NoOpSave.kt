/*
 * Save callback object that receives a text and ignores it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

internal object NoOpSave : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
