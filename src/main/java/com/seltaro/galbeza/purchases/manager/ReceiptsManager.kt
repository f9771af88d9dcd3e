/*
 * Contract for a paged receipt list, single receipt lookups and queries on paging progress.
 */
package com.seltaro.galbeza.purchases.manager

import com.seltaro.galbeza.purchases.model.ui.ReceiptUI
import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI
import io.reactivex.Single

interface ReceiptsManager {
    fun getReceipts() : Single<List<SimpleReceiptUI>>
    fun getReceipt(receiptId: String) : Single<ReceiptUI>
    fun isLastPage() : Boolean
    fun isEmpty() : Boolean
}
