/*
 * Prices are copied from the response model into a UI model whose fields default to zero and an
 * empty VAT list, so PricesUI() with no arguments can stand for no prices.
 */
package com.seltaro.galbeza.purchases.model.ui

import com.seltaro.galbeza.purchases.model.response.PricesResponse
import com.seltaro.galbeza.purchases.model.response.VATDetails

data class PricesUI(
    val amountWithoutVat: Float = 0f,
    val amountWithVat: Float = 0f,
    val amountWithDiscount: Float = 0f,
    val vat: Float = 0f,
    val discount: Float = 0f,
    val vatDetails: List<VATDetails> = listOf()
) {
    companion object {
        fun fromResponseModel(pricesResponse: PricesResponse): PricesUI {
            return PricesUI(
                amountWithoutVat = pricesResponse.amountWithoutVat,
                amountWithVat = pricesResponse.amountWithVat,
                amountWithDiscount = pricesResponse.amountWithDiscount,
                vat = pricesResponse.vat,
                discount = pricesResponse.discount,
                vatDetails = pricesResponse.vatDetails ?: listOf()
            )
        }
    }
}
