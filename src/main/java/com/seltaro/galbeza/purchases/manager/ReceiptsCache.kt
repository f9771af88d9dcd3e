/*
 * Builds up receipt pages in memory: addPage records the page number, flags the last page when it
 * equals the total page count, and appends the converted receipts to one list exposed read-only.
 */
package com.seltaro.galbeza.purchases.manager

import com.seltaro.galbeza.purchases.model.response.ReceiptListResponse
import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI

class ReceiptsCache {
    /**
     * 0 means no page has been added yet.
     */
    var page : Int = 0
        private set
    var lastPageReached : Boolean = false
        private set

    private val _cachedReceipts = ArrayList<SimpleReceiptUI>()
    // Live read-only view over the cached receipts, not a copy
    val cachedReceiptsView : List<SimpleReceiptUI> = _cachedReceipts

    fun addPage(receiptListResponse: ReceiptListResponse) {
        page = receiptListResponse._metadata.page
        // With page 3 and nbPage 3 this becomes true.
        lastPageReached = page == receiptListResponse._metadata.nbPage
        _cachedReceipts.addAll(receiptListResponse.receipts.map{
            SimpleReceiptUI.fromResponseModel(it)
        })
    }

    companion object
}
