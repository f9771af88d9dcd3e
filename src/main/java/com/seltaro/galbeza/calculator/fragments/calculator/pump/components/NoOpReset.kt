/*
 * No-argument singleton callback whose empty invoke makes each call a no-op.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

internal object NoOpReset : Function0<Unit> {
    override fun invoke() {
    }
}
