package com.seltaro.galbeza.purchases.fragments.tabs.receipts

// Default content type of a lazy list item: none.
object ReceiptsItemsNoKey : (Any?) -> Any? {
    /**
     * Returns null for every argument, including a null item.
     */
    override fun invoke(item: Any?) = null
}
