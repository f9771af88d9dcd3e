/*
 * Moshi decodes a list of receipt summaries plus a metadata object, reading the JSON key literally
 * as _metadata because no @Json name is given.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import app.json.converter.MoshiSerialized

@Keep
@JsonClass(generateAdapter = true)
@MoshiSerialized
data class ReceiptListResponse(
    val receipts: List<SimpleReceiptResponse>,
    val _metadata: MetadataResponse
)
