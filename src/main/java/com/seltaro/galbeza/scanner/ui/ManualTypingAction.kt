/*
 * Click handler that runs the caller's callback first, then asks the view model to show barcode
 * input.
 */
package com.seltaro.galbeza.scanner.ui

internal class ManualTypingAction(
    private val onManualTypingClick: () -> Unit,
    private val viewModel: BarcodeScannerViewModel
) : Function0<Unit> {
    override fun invoke() {
      onManualTypingClick()
      viewModel.showBarcodeInput()
    }
}
