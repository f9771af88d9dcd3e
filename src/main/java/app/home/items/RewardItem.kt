/*
 * HomeItem wrapping a Reward; no data class, so reference equality.
 */
package app.home.items

import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward

class RewardItem(val reward: Reward) : HomeItem
