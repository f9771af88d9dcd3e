/*
 * Wraps a PredictiveRewardUI as HomeItem; plain class, equality by identity.
 */
package app.home.items

import com.seltaro.galbeza.user.model.conversion.ui.PredictiveRewardUI

class PredictiveRewardItem(val predictiveRewardUI: PredictiveRewardUI) : HomeItem
