/*
 * Invoice fields decoded by a generated Moshi adapter; all five are non-null Strings, so each must
 * be present.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class InvoiceResponse(
    val customerNumber: String,
    val storeCode: String,
    val invoiceDate: String,
    val invoiceId: String,
    val invoiceNumber: String
)
