package cards

import com.seltaro.galbeza.card.fragments.card.recyclerview.base.CardItemType

/**
 * One row of the card screen's list; itemType tells the adapter which row to draw.
 */
abstract class CardItem {
    abstract val itemType: CardItemType
}
