/*
 * Moshi's generated adapter decodes one product entry of a receipt; its label and media may be
 * null, but prices are required.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import app.json.converter.MoshiSerialized

@Keep
@JsonClass(generateAdapter = true)
@MoshiSerialized
class ProductResponse(
    val id: String,
    val label: String?,
    val media: MediaResponse?,
    val quantity: Int,
    val prices: PricesResponse,
    val published: Boolean
)
