/*
 * UI model for a saved bank card. Its brand icon comes from the card type and expired flag, and
 * its gradient colors come from the background drawable chosen during response mapping. Both
 * derived values are computed in the constructor, so copy() with changed arguments recomputes
 * them.
 */
package com.seltaro.galbeza.wallet.models.ui

import com.seltaro.galbeza.wallet.R
import java.util.Locale

data class BankCard(
  override val id: String,
  val label: String,
  val lastDigits: String,
  val expiryLabel: String,
  val isExpired: Boolean,
  private val cardType: CardType,
  val isDefault: Boolean,
  val showEdit: Boolean,
  val showBin: Boolean,
  val backgroundResource: Int,
) : PaymentCard {

  @Suppress("unused")
  enum class CardType {
    VISA,
    MASTERCARD,
    UNKNOWN;

    companion object {
      /**
       * Names are compared in lowercase using the root locale, so "visa" and "Visa" both give
       * VISA. Any other string, including an empty one, gives UNKNOWN.
       */
      operator fun invoke(value: String): CardType = values().firstOrNull {
        it.name.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT)
      } ?: UNKNOWN
    }
  }

  val cardImage = when (cardType) {
    CardType.MASTERCARD -> if (isExpired) R.drawable.ic_card_mastercard_expired else R.drawable.ic_card_mastercard
    CardType.VISA -> if (isExpired) R.drawable.ic_card_visa_expired else R.drawable.ic_card_visa
    // -1 is not a valid drawable id; it marks that no brand icon exists for this card type.
    CardType.UNKNOWN -> -1
  }

  /**
   * The match is on the drawable id itself. Any background not listed here, such as the gray one
   * used for expired cards, falls through to the white pair.
   */
  val gradientColors = when (backgroundResource) {
    R.drawable.bg_card_blue ->
      listOf(
        GradientBlueMain,
        GradientBlueShade
      )

    R.drawable.bg_card_light_blue ->
      listOf(
        GradientLBlueMain,
        GradientLBlueShade
      )

    R.drawable.bg_card_gold ->
      listOf(
        GradientGoldMain,
        GradientGoldShade
      )

    R.drawable.bg_card_red ->
      listOf(
        GradientRedMain,
        GradientRedShade
      )

    R.drawable.bg_card_green ->
      listOf(
        GradientGreenMain,
        GradientGreenShade
      )

    R.drawable.bg_card_pink ->
      listOf(
        GradientPinkMain,
        GradientPinkShade
      )

    else ->
      listOf(
        GradientWhiteMain,
        GradientWhiteShade
      )
  }
}
