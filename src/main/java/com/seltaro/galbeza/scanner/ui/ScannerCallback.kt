/*
 * Extends FragmentHost with three callbacks that receive a scanner result, a scanner error or a
 * found Product; the implementer decides how each is handled.
 */
package com.seltaro.galbeza.scanner.ui

import com.seltaro.galbeza.scanner.model.ScannerError
import com.seltaro.galbeza.scanner.model.ScannerResult
import com.seltaro.galbeza.search_commons.models.product.Product
import app.base.ui.FragmentHost

interface ScannerCallback : FragmentHost {
	fun onScannerResult(result: ScannerResult)
	fun onScannerError(error: ScannerError)

	fun onProductFound(product: Product)
}
