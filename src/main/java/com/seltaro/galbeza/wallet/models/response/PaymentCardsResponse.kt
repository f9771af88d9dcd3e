/*
 * Converts the server's card list into BankCard UI models. Each card's background drawable depends
 * on its position in the list and its expired flag. BankCard then derives its gradient colors and
 * brand icon from the values set here.
 */
package com.seltaro.galbeza.wallet.models.response

import androidx.annotation.Keep
import com.seltaro.galbeza.wallet.R
import com.seltaro.galbeza.wallet.models.ui.BankCard
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class PaymentCardsResponse(
  val cards: List<PaymentCardResponse>,
) {
  // Backgrounds rotate over six colors by position; expired cards always get the gray one.
  fun toCards(): List<BankCard> = cards.mapIndexed { index, cardResponse ->
    val backgroundImage = if (cardResponse.expired) R.drawable.bg_card_gray_date
    else when (index % 6) {
      // Example: the ninth card has index 8, and 8 % 6 = 2, so it gets the red background unless
      // it is expired.
      0 -> R.drawable.bg_card_blue
      1 -> R.drawable.bg_card_green
      2 -> R.drawable.bg_card_red
      3 -> R.drawable.bg_card_pink
      4 -> R.drawable.bg_card_gold
      else -> R.drawable.bg_card_light_blue
    }

    // A null label or card type becomes an empty string. An empty card type resolves to
    // CardType.UNKNOWN, so no brand icon is chosen.
    BankCard(
      id = cardResponse.id,
      label = cardResponse.label.orEmpty(),
      lastDigits = cardResponse.lastDigits,
      expiryLabel = cardResponse.expiryLabel,
      isExpired = cardResponse.expired,
      cardType = BankCard.CardType(cardResponse.cardType.orEmpty()),
      isDefault = cardResponse.default,
      showEdit = cardResponse.canBeUpdated,
      showBin = cardResponse.canBeDeleted,
      backgroundResource = backgroundImage
    )
  }
}
