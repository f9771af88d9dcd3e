/*
 * Lets the presenter read the scanner type and switch the fragment between its NFC and scanner
 * error contents.
 */
package com.seltaro.galbeza.scanner.noresult

import app.base.ui.FragmentBase
import com.seltaro.galbeza.scanner.model.ScannerType

interface ScannerNoResultView: FragmentBase {
    fun showScannerError()
    fun showNfcError()
    fun getScannerType(): ScannerType
}
