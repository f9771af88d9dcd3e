/*
 * Turns a per-receipt key function into one that takes an index, so index i returns key(items[i]),
 * which is never null.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI

class ReceiptsItemsKey(
    private val key: (SimpleReceiptUI) -> Any,
    private val items: List<SimpleReceiptUI>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
