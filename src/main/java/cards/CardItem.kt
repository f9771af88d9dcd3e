package cards

import adapter.ListItem
import app.decoration.EdgeFlags
import app.decoration.FlagsProvider
import com.seltaro.galbeza.card.fragments.card.recyclerview.base.CardItemType

/**
 * One row of the card screen's list; itemType tells the adapter which row to draw, edgeFlags tell
 * the divider decoration which edges of the row it spaces and draws.
 */
abstract class CardItem : ListItem<CardItemType>, FlagsProvider {
    abstract val itemType: CardItemType
    val edgeFlags = EdgeFlags()
    override val viewType: CardItemType get() = itemType
    override val flags: EdgeFlags get() = edgeFlags
}
