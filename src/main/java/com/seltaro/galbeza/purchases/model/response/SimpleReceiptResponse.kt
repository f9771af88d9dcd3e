/*
 * This is the short receipt summary held in ReceiptListResponse; unlike in ReceiptResponse,
 * createdDate is non-null here, so the generated adapter fails when that field is missing or null.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import app.json.converter.MoshiSerialized

@Keep
@JsonClass(generateAdapter = true)
@MoshiSerialized
data class SimpleReceiptResponse(
    val id: String,
    val createdDate: String,
    val currency: String,
    val totalAmount: Float,
    val number: String,
    val numStore: String,
    val store: String?
)
