/*
 * Sealed common type implemented by BankCard and FundingCard; it requires only an id.
 */
package com.seltaro.galbeza.wallet.models.ui

sealed interface PaymentCard {
  val id: String
}
