/*
 * Outcome of the quantity sheet: a chosen quantity or cancellation.
 */
package com.seltaro.galbeza.productpage.fragments.quantity

sealed class QuantitySelectorResult {
    data class Success(val quantity: Int): QuantitySelectorResult()
    object Cancelled : QuantitySelectorResult()
}
