/*
 * Card list entry that wraps one promo reward and reports the PromoItem type.
 */
package card.items

import com.seltaro.galbeza.card.fragments.card.recyclerview.base.CardItemType
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward

import cards.CardItem

class PromoCardItem(val promo: Reward) : CardItem() {
    override val itemType = CardItemType.PromoItem
}
