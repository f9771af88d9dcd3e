/*
 * Holds one VAT line's formatted percentage label and its formatted amount.
 */
package com.seltaro.galbeza.purchases.model.ui.abstraction

data class VATDetailsFormatted(
    val percentage: String,
    val value: String
)
