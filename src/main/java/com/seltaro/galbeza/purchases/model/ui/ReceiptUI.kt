package com.seltaro.galbeza.purchases.model.ui

import com.seltaro.galbeza.purchases.model.response.ReceiptResponse
import com.seltaro.galbeza.purchases.model.ui.abstraction.PriceHandler
import com.seltaro.galbeza.purchases.model.ui.abstraction.WithPrice
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Same layout as the receipt list's dates (RFC 822 offset after the seconds).
 */
private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

/**
 * The detail of one receipt; products carry the receipt's currency.
 */
data class ReceiptUI(
    val id: String,
    val createdDate: Date?,
    override val currency: String,
    val number: String,
    val numStore: String,
    val store: String,
    val checkoutNumber: String,
    val products: List<ProductUI>,
    val invoices: List<InvoiceUI>,
    val downloadUrl: String?,
    private val prices: PricesUI,
    val payments: List<String>,
    val afterSalesUrl: String?,
    val barcode: String?,
    val nbArticles: Int,
    val issuer: String?
) : WithPrice {

    override val priceHandler = PriceHandler(currency, prices)

    /**
     * A receipt whose amounts are all zero has no summary to show.
     */
    val shouldDisplayPrices: Boolean =
        prices.amountWithDiscount != 0f || prices.amountWithVat != 0f || prices.amountWithoutVat != 0f

    /**
     * The total VAT row is shown only when there is VAT.
     */
    val shouldDisplayTotalVAT: Boolean = prices.vat != 0f

    companion object {
        // A missing or unreadable date gives null, so the screen's title stays blank.
        fun fromResponseModel(response: ReceiptResponse) = response.run {
            ReceiptUI(
                id,
                createdDate?.let { runCatching { dateFormat.parse(it) }.getOrNull() },
                currency,
                number,
                numStore,
                store,
                checkoutNumber,
                products.map { ProductUI.fromResponseModel(it, currency) },
                associatedInvoices.map { InvoiceUI.fromResponseModel(it) },
                downloadUrl,
                PricesUI.fromResponseModel(prices),
                payments,
                afterSalesUrl,
                barcode,
                nbArticles,
                issuer
            )
        }
    }
}
