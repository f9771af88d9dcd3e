/*
 * App-settings click handler that does nothing when it is invoked.
 */
package com.seltaro.galbeza.scanner.ui

internal object NoOpAppSettingsClick : Function0<Unit> {
    override fun invoke() {}
}
