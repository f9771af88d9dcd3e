/*
 * Wraps ReceiptsService with a ReceiptsCache: getReceipts fetches the next page of 20 until the
 * last page is reached, then returns the cached list without a request.
 */
package com.seltaro.galbeza.purchases.manager

import com.seltaro.galbeza.purchases.model.ui.ReceiptUI
import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI
import io.reactivex.Single
import service.ReceiptsService

class ReceiptsManagerImpl(private val receiptsService: ReceiptsService) : ReceiptsManager {
    private val cache = ReceiptsCache()

    override fun getReceipt(receiptId: String) : Single<ReceiptUI> = receiptsService
        .getReceipt(receiptId)
        .map {
            ReceiptUI.fromResponseModel(it)
        }

    override fun getReceipts() : Single<List<SimpleReceiptUI>> {
        return if(cache.lastPageReached) {
            Single.just(cache.cachedReceiptsView)
        } else {
            receiptsService.getReceipts(
                cache.page + 1,
                20
            )
                .map {
                // Runs only on success, so a failed fetch leaves page unchanged and the next call
                // asks for the same page.
                cache.addPage(it)
                cache.cachedReceiptsView
            }
        }
    }

    override fun isLastPage() = cache.lastPageReached

    override fun isEmpty() = cache.page == 0
}
