/*
 * Header card list entry carrying a promo count and an expiring-item flag.
 */
package card.items

import com.seltaro.galbeza.card.fragments.card.recyclerview.base.CardItemType

import cards.CardItem

class HeaderCardItem(
    val promoCount: Int,
    val hasAnExpiringItem: Boolean
) :
    CardItem() {
    override val itemType = CardItemType.HeaderItem
}
