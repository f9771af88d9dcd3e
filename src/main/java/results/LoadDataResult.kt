package results

import com.seltaro.galbeza.store.dynamicLink.Sections
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.completion.ui.CompletionUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyData

/**
 * The four loads of the account tab, once all of them have answered.
 */
data class LoadDataResult(
    val sections: Sections,
    val loyaltyData: LoyaltyData,
    val marketingVouchers: MarketingVoucherData,
    val completion: CompletionUI,
)
