/*
 * A full receipt is decoded by Moshi's generated adapter, with its product lines as
 * ProductResponse, linked invoices as InvoiceResponse and totals as PricesResponse.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import app.json.converter.MoshiSerialized

/**
 * This is a plain class rather than a data class, so equality is by identity and two decoded
 * copies of the same receipt don't compare equal.
 */
@Keep
@JsonClass(generateAdapter = true)
@MoshiSerialized
class ReceiptResponse (
    val id: String,
    val createdDate: String?,
    val currency: String,
    val number: String,
    val numStore: String,
    val store: String,
    val checkoutNumber: String,
    val products: List<ProductResponse>,
    val associatedInvoices: List<InvoiceResponse>,
    val downloadUrl: String?,
    val prices: PricesResponse,
    val payments: List<String>,
    val afterSalesUrl: String?,
    val barcode: String?,
    val nbArticles: Int,
    val issuer: String?
)
