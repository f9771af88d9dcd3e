/*
 * Pairs a VAT percent with its value; both are required non-null floats.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import app.json.converter.MoshiSerialized

@Keep
@JsonClass(generateAdapter = true)
@MoshiSerialized
data class VATDetails(
    val percent: Float,
    val value: Float
)
