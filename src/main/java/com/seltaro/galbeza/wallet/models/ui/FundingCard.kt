/*
 * UI model for a funding card request with an optional status badge.
 */
package com.seltaro.galbeza.wallet.models.ui

data class FundingCard(
  override val id: String,
  val title: String,
  val requestDate: String,
  val enabled: Boolean,
  val badge: FundingCardBadge?,
) : PaymentCard
