/*
 * Bundles a scan's tag URI, intent action, optional view and source page (default HOMEPAGE).
 */
package com.seltaro.galbeza.scanner

import android.net.Uri

data class ScanNFCUseCaseParams(
    val uri: Uri,
    val action: String?,
    val view: SwitchStoreView?,
    val page: Page = Page.HOMEPAGE,
) {
    enum class Page {
        HOMEPAGE,
        SCANNER
    }
}
