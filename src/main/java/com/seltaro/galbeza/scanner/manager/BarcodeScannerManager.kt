/*
 * Turns a scanned barcode into a scanner result that an RxJava Single emits once.
 */
package com.seltaro.galbeza.scanner.manager

import com.seltaro.galbeza.scanner.model.Barcode
import com.seltaro.galbeza.scanner.model.ScannerResult
import io.reactivex.Single

interface BarcodeScannerManager {
  fun scanBarcode(barcode: Barcode): Single<ScannerResult>
}
