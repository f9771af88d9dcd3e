/*
 * Builds the loyalty details screen as one scrolling list from a LoyaltyViewState: an optional
 * header first, then one row for each entry in state.items, in list order. Each entry's runtime
 * type picks the row view to draw. The function keeps no state of its own; every tap is passed up
 * through the callbacks it receives, so the caller owns navigation.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seltaro.galbeza.card.fragments.loyalty.LoyaltyViewState
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import com.seltaro.galbeza.user.model.programs.ui.Description
import app.home.items.AdvantagesItem
import loyaltyitems.BarcodeItem
import loyaltyitems.CancellationCampaignItem
import app.home.items.DividerItem
import app.home.items.EmptyItem
import loyaltyitems.PdfItem
import app.home.items.PredictiveRewardItem
import app.home.items.RewardItem
import app.home.items.RewardedActionItem
import app.home.items.SpacerItem
import loyaltyitems.UpgradeLoyaltyItem
import app.home.items.VoucherHeaderItem
import app.home.items.VoucherItem

/**
 * Callbacks are shared between rows: showMarketingVoucherDetail serves both VoucherItem and
 * RewardedActionItem rows, so changing its target affects both.
 */
@Composable
fun LoyaltyDetailsContent(
    modifier: Modifier = Modifier,
    state: LoyaltyViewState,
    showVoucherDetail: (Reward) -> Unit,
    showMarketingVoucherDetail: (MarketingVoucherData.VoucherItem) -> Unit,
    showAllMarketingVouchers: () -> Unit,
    showAllAdvantages: (List<Description>) -> Unit,
    goToDiscounts: () -> Unit,
    showBarcode: () -> Unit,
    upgradeLoyalty: () -> Unit,
    goToTermination: () -> Unit,
    openPdf: (String) -> Unit,
    showConversionScreen: () -> Unit,
) {
    // The lazy column composes only rows near the viewport, so a row view must not count on
    // neighbouring rows having been composed.
    LazyColumn(modifier = modifier) {
        // When header is null, the list starts directly with the first entry, and
        // showConversionScreen is then never wired to any view.
        state.header?.let { header ->
            item { LoyaltyDetailsHeader(state = header, showConversionScreen = showConversionScreen) }
        }
        // Every entry gets its own lazy item; unknown entries render nothing
        state.items.forEach {
            // Items are added without keys, so Compose tracks rows by position, and inserting or
            // reordering entries can move remembered row state to the wrong entry.
            item {
                // PdfItem is the only branch that wraps its callback, binding that entry's url
                // into openPdf at composition time.
                when (it) {
                    is VoucherHeaderItem -> VoucherHeaderItemView(
                        item = it,
                        goToDiscounts = goToDiscounts,
                        showAllMarketingVouchers = showAllMarketingVouchers,
                    )
                    is RewardItem -> PromoItemView(onClick = showVoucherDetail, item = it)
                    is VoucherItem -> MarketingVoucherItemView(onClick = showMarketingVoucherDetail, item = it)
                    is PredictiveRewardItem -> PredictiveRewardItemView(item = it)
                    is RewardedActionItem -> RewardedActionItemView(onClick = showMarketingVoucherDetail, item = it)
                    is DividerItem -> LoyaltyDetailsSeparator()
                    is PdfItem -> LoyaltyTermsButton(onClick = { openPdf(it.url) })
                    is UpgradeLoyaltyItem -> LoyaltyUpgradeButton(onClick = upgradeLoyalty)
                    is BarcodeItem -> LoyaltyBarcodeButton(onClick = showBarcode)
                    is CancellationCampaignItem -> LoyaltyCancellationButton(onClick = goToTermination)
                    is EmptyItem -> LoyaltyDetailsEmptyVouchersView()
                    is AdvantagesItem -> LoyaltyDetailsAdvantages(item = it, showAllAdvantages = showAllAdvantages)
                    is SpacerItem -> LoyaltyDetailsEmptyRewardsView()
                    else -> Unit
                }
            }
        }
    }
}
