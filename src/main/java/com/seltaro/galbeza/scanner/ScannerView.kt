/*
 * Adds NFC foreground-dispatch control to the store-switch and search navigation contracts.
 */
package com.seltaro.galbeza.scanner

import com.seltaro.galbeza.scanner.search.SearchNavigator

internal interface ScannerView : SwitchStoreView, SearchNavigator {
    fun enableNfcDispatch()
    fun disableNfcDispatch()
}
