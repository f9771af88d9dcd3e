/*
 * No-argument singleton whose invoke just evaluates to Unit and does nothing else.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

internal object NoOpCalculateClick : () -> Unit {
    override fun invoke()      = Unit
}
