package com.seltaro.galbeza.purchases.manager

import com.seltaro.galbeza.purchases.model.ui.ReceiptUI
import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI
import eq.s_2

interface ReceiptsManager {
    fun getReceipts() : s_2<List<SimpleReceiptUI>>
    fun getReceipt(receiptId: String) : s_2<ReceiptUI>
    fun isLastPage() : Boolean
    /**
     * In the implementation this reflects pages loaded, not the receipt count.
     */
    fun isEmpty() : Boolean
}
