/*
 * Price amounts decoded as Floats by a generated Moshi adapter; only vatDetails and display are
 * nullable, so the JSON may omit just those two.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class PricesResponse(
    val amountWithoutVat: Float,
    val amountWithVat: Float,
    val amountWithDiscount: Float,
    val vat: Float,
    val vatDetails: List<VATDetails>?,
    val discount: Float,
    val display: Boolean?
)
