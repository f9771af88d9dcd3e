/*
 * Renders a vouchers section as a column: a header row with a title and an optional "see all"
 * button, a horizontal pager of at most five voucher cards, and a dot indicator. The caller owns
 * the PagerState, which both the pager and the indicator read, so the dots follow the visible
 * page. The composable keeps no state of its own. It passes a tapped item to showVoucher and a tap
 * on the button to seeAllVouchers. With shouldRoundCorners the top corners are rounded over a
 * green backdrop.
 */
package com.talrarix.android.app.fragments.user.adapter.adapteritems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.designsystem.cma.compose.CmaRewardedActionCell
import com.garleno.designsystem.cma.compose.CmaVoucher
import com.garleno.designsystem.cma.compose.VoucherContent
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.user.model.MarketingVoucherData
import app.injection.DrawableIds
import app.injection.StringIds

/**
 * Opt-in is required because HorizontalPager, HorizontalPagerIndicator and PagerState come from
 * the experimental accompanist pager API.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MarketingVouchersAdapterItem(
    modifier: Modifier = Modifier,
    vouchers: List<MarketingVoucherData.VoucherItem>,
    shouldRoundCorners: Boolean,
    pagerState: PagerState,
    showVoucher: (MarketingVoucherData.VoucherItem) -> Unit,
    seeAllVouchers: () -> Unit,
) {
    // At most five vouchers are paged; the rest are reached through "see all"
    val shortenVouchers = vouchers.take(5)

    // This counts the full list, but the result matches the paged count: one voucher gives a
    // single page with no dots, and two or more give at least two pages.
    val showPagerIndicator = vouchers.size > 1

    // This is strictly greater than five, so seven vouchers give five pages plus the button, while
    // exactly five give five pages and no button.
    val hasMoreVouchers = vouchers.size > 5

    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (shouldRoundCorners) {
                    // Modifier order matters here: the green background is drawn over the full
                    // rectangle first, then the clip limits the later neutral background to the
                    // rounded shape, so green shows through at the two top corners.
                    Modifier
                        .background(color = ColorPalettes.greenPalette().headerBackground)
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = SpacingScale.dp16,
                                topEnd = SpacingScale.dp16,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp,
                            ),
                        )
                } else {
                    // Without rounding, nothing is added and only the neutral background applies.
                    Modifier
                },
            )
            .background(color = ColorPalettes.neutralPalette().background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight lets the title take all width the button leaves, which keeps the button
            // at the end of the row and lets a long title wrap.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .testTag(
                        tag = CustomerMobileSDK.automation().myAccount.myCustomDiscountsTitle,
                    ),
                text = stringResource(id = StringIds.vouchersTitle),
                style = MaterialTheme.typography.titleMedium,
            )

            // The button is the only route to vouchers past the fifth.
            if (hasMoreVouchers) {
                MozaicTextButton(
                    text = stringResource(id = StringIds.seeAll),
                    iconSettings = IconSettings(
                        endIconRes = DrawableIds.seeAllIcon,
                        tint = ContentColors.iconTint(),
                    ),
                    onClick = { seeAllVouchers() },
                )
            }
        }

        // The pager reads the caller's pagerState, and the side padding grows from 16 to 24 dp
        // when there is more than one voucher.
        HorizontalPager(
            modifier = Modifier
                .padding(
                    vertical = SpacingScale.dp16,
                )
                .fillMaxWidth(),
            count = shortenVouchers.size,
            state = pagerState,
            itemSpacing = SpacingScale.dp16,
            contentPadding = PaddingValues(
                horizontal = if (showPagerIndicator) SpacingScale.dp24 else SpacingScale.dp16,
            ),
        ) { page ->
            val pagerItem = vouchers.getOrNull(page)

            // The page index is below five, and shortenVouchers is a prefix of vouchers, so
            // reading the full list returns the same item. A page past the end would get null and
            // render nothing.
            if (pagerItem != null) {
                // Subtypes other than Voucher and RewardedAction fall to the empty branch, which
                // leaves a blank page that still counts toward the pager and the dots.
                when (pagerItem) {
                    is MarketingVoucherData.Voucher -> {
                        // The card gets the page position as its index and maps the voucher's
                        // image, labels, end-date label and status onto a targeted-offer layout.
                        CmaVoucher(
                            modifier = Modifier
                                .fillMaxWidth(),
                            index = page,
                            voucherType = VoucherContent.TargetedOffer(
                                imageRes = pagerItem.smallImageRes,
                                title = pagerItem.label,
                                subTitle = pagerItem.shortLabel,
                                expiration = pagerItem.endDateLabel,
                                voucherStatus = pagerItem.status,
                            ),
                            onClick = {
                                showVoucher(pagerItem)
                            },
                        )
                    }

                    is MarketingVoucherData.RewardedAction -> {
                        // A rewarded action shows none of the item's fields here; it only forwards
                        // the click with the item.
                        CmaRewardedActionCell(
                            onClick = {
                                showVoucher(pagerItem)
                            },
                        )
                    }

                    else -> {}
                }
            }
        }

        // The dots share pagerState with the pager, so they follow swipes without a separate sync
        // step.
        if (showPagerIndicator) {
            HorizontalPagerIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        bottom = SpacingScale.dp16,
                    ),
                pagerState = pagerState,
                activeColor = ColorPalettes.greenPalette().indicator,
                inactiveColor = ColorPalettes.neutralPalette().indicator,
            )
        }
    }
}
