/*
 * Stateless singleton card entry reporting only the WarningNotification type.
 */
package card.items

import com.seltaro.galbeza.card.fragments.card.recyclerview.base.CardItemType

import cards.CardItem

object WarningCardItem : CardItem() {
    override val itemType = CardItemType.WarningNotification
}
