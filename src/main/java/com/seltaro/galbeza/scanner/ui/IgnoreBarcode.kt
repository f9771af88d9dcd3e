/*
 * Barcode callback that discards every barcode it receives.
 */
package com.seltaro.galbeza.scanner.ui

import com.seltaro.galbeza.scanner.model.Barcode

internal object IgnoreBarcode : Function1<Barcode, Unit> {
    override fun invoke(barcode: Barcode) {}
}
