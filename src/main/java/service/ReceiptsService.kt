package service

import com.seltaro.galbeza.purchases.model.response.ReceiptListResponse
import com.seltaro.galbeza.purchases.model.response.ReceiptResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The customer's in-store receipts: pages of summaries, and one receipt in detail.
 */
interface ReceiptsService {

    @GET("receipts/v1/receipts")
    fun getReceipts(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<ReceiptListResponse>

    @GET("receipts/v1/receipts/{receiptId}")
    fun getReceipt(@Path("receiptId") receiptId: String): Single<ReceiptResponse>
}
