/*
 * Renders the rows of a loyalty details list. Each composable takes one list item model and maps
 * its fields onto a shared design-system cell: a voucher card whose content variant is chosen by
 * item type, a rewarded-action cell, or a section header row. Clicks are not handled here. Each
 * view unwraps its item and passes the inner domain object (voucher, reward or rewarded-action
 * data) to the caller's callback. The card views share the same neutral background and 16dp start,
 * end and bottom padding, with no top padding, so consecutive rows are spaced only by the bottom
 * gap.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaRewardedActionCell
import com.garleno.designsystem.cma.compose.CmaVoucher
import com.garleno.designsystem.cma.compose.VoucherContent
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward

import app.home.items.PredictiveRewardItem
import app.home.items.RewardItem
import app.home.items.RewardedActionItem
import app.home.items.VoucherHeaderItem
import app.home.items.VoucherItem

import resources.DrawableRes
import resources.StringRes

/**
 * Builds a targeted-offer voucher from the marketing voucher's image, labels, end date and status.
 * A tap hands back item.voucher rather than the VoucherItem wrapper.
 */
@Composable
fun MarketingVoucherItemView(modifier: Modifier = Modifier, onClick: (MarketingVoucherData.Voucher) -> Unit, item: VoucherItem) {
    CmaVoucher(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette.background)
            .padding(
                start = SpacingScale.dp16,
                end = SpacingScale.dp16,
                bottom = SpacingScale.dp16
            ),
        voucherType = VoucherContent.TargetedOffer(
            imageRes = item.voucher.smallImageRes,
            title = item.voucher.label,
            subTitle = item.voucher.shortLabel,
            expiration = item.voucher.endDateLabel,
            voucherStatus = item.voucher.status
        ),
        onClick = { onClick(item.voucher) },
    )
}

/**
 * Display-only: this view supplies no click callback to CmaVoucher. Value, label and description
 * all come from predictiveRewardUI.
 */
@Composable
fun PredictiveRewardItemView(modifier: Modifier = Modifier, item: PredictiveRewardItem) {
    CmaVoucher(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette.background)
            .padding(
                start = SpacingScale.dp16,
                end = SpacingScale.dp16,
                bottom = SpacingScale.dp16
            ),
        voucherType = VoucherContent.PredictiveContent(
            value = item.predictiveRewardUI.valueToDisplay,
            text = item.predictiveRewardUI.label,
            subText = item.predictiveRewardUI.description,
        )
    )
}

/**
 * Maps a Reward onto the loyalty-voucher variant. Unlike the other fields, which are read as
 * properties, the status is computed by calling voucherStatus() on the reward each time this
 * composable runs.
 */
@Composable
fun PromoItemView(modifier: Modifier = Modifier, onClick: (Reward) -> Unit, item: RewardItem) {
    CmaVoucher(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette.background)
            .padding(
                start = SpacingScale.dp16,
                end = SpacingScale.dp16,
                bottom = SpacingScale.dp16
            ),
        voucherType = VoucherContent.LoyaltyVoucher(
            value = item.reward.valueToDisplay,
            text = item.reward.label,
            expiration = item.reward.endDateLabel,
            voucherStatus = item.reward.voucherStatus()
        ),
        onClick = { onClick(item.reward) },
    )
}

/**
 * Only the click is wired from the item, returning item.data to the caller. No width modifier is
 * added here, so the cell's width is left to CmaRewardedActionCell and the caller's modifier.
 */
@Composable
fun RewardedActionItemView(modifier: Modifier = Modifier, onClick: (MarketingVoucherData.RewardedAction) -> Unit, item: RewardedActionItem) {
    CmaRewardedActionCell(
        modifier = modifier
            .background(ColorPalettes.neutralPalette.background)
            .padding(
                start = SpacingScale.dp16,
                end = SpacingScale.dp16,
                bottom = SpacingScale.dp16
            ),
        onClick = { onClick(item.data) }
    )
}

/**
 * item.loyalty picks both the title and which callback See all triggers. Loyalty headers go to
 * discounts, and any other header opens the full marketing voucher list.
 */
@Composable
fun VoucherHeaderItemView(modifier: Modifier = Modifier, item: VoucherHeaderItem, goToDiscounts: () -> Unit, showAllMarketingVouchers: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(SpacingScale.dp16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title whatever width the button leaves. The single-line ellipsis
        // keeps a long title from pushing the button off the row.
        Text(
            text = stringResource(id = if (item.loyalty) StringRes.loyaltyTitle else StringRes.marketingVouchersTitle),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )

        // When showSeeAllButton is false, the button is left out entirely and the title sits alone
        // in the row.
        if (item.showSeeAllButton) {
            MozaicTextButton(
                text = stringResource(id = StringRes.seeAll),
                iconSettings = IconSettings(
                    endIconRes = DrawableRes.seeAllIcon,
                    tint = ColorPalettes.greenPalette.primary
                ),
                onClick = {
                    if (item.loyalty) {
                        goToDiscounts()
                    } else {
                        showAllMarketingVouchers()
                    }
                }
            )
        }

    }
}
