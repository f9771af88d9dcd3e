/*
 * Card list entry that wraps one predictive reward and reports the PredictiveItem item type.
 */
package card.items

import com.seltaro.galbeza.card.fragments.card.recyclerview.base.CardItemType
import com.seltaro.galbeza.user.model.conversion.ui.PredictiveRewardUI

import cards.CardItem

class PredictiveRewardCardItem(val predictiveReward: PredictiveRewardUI) : CardItem() {
    override val itemType = CardItemType.PredictiveItem
}
