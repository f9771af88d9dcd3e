/*
 * No-argument callback singleton whose invoke evaluates to Unit and does nothing.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

internal object NoOpCalculateClick : () -> Unit {
    override fun invoke() = Unit
}
