/*
 * Shared no-argument callback, implemented as Function0, that does nothing when invoked.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

internal object NoOpBackClick : Function0<Unit> {
    override fun invoke() {
    }
}
