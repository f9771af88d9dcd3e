/*
 * No-argument Function0 singleton whose invoke body is empty, so a call has no effect.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

internal object NoOpCalculateClick : Function0<Unit> {
    override fun invoke() {
    }
}
