/*
 * Back click handler that does nothing when it is invoked.
 */
package com.seltaro.galbeza.scanner.ui

internal object NoOpBackClick : Function0<Unit> {
    override fun invoke() {}
}
