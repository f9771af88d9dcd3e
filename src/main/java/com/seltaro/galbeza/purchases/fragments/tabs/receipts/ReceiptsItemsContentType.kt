/*
 * Turns a per-receipt content type function into one that takes an index, so index i yields
 * contentType(items[i]), which may be null.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI

class ReceiptsItemsContentType(
    private val contentType: (SimpleReceiptUI) -> Any?,
    private val items: List<SimpleReceiptUI>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
