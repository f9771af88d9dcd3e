/*
 * Click handler that only forwards to the stored app-settings callback.
 */
package com.seltaro.galbeza.scanner.ui

internal class OpenAppSettingsAction(
    private val onAppSettingsClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
      onAppSettingsClick()
    }
}
