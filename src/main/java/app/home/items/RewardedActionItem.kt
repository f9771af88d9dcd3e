/*
 * HomeItem carrying a MarketingVoucherData.RewardedAction; equality falls back to identity.
 */
package app.home.items

import com.seltaro.galbeza.user.model.MarketingVoucherData

class RewardedActionItem(val data: MarketingVoucherData.RewardedAction) : HomeItem
