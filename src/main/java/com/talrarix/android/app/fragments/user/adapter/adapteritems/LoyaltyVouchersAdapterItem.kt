/*
 * Renders a loyalty vouchers block in Compose: a tinted outer column that holds a card only when
 * there are vouchers or point conversion is offered. The card has a title row with an optional
 * see-more button, then a horizontal pager. The pager's pages are the vouchers, followed by up to
 * two extra pages: one for point conversion and one for a predictive reward. A page indicator
 * follows when there is more than one page. The caller owns the PagerState and every click
 * handler, and the composables only pass events back through the supplied lambdas.
 */
package com.talrarix.android.app.fragments.user.adapter.adapteritems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.shape.RoundedCornerShape
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.designsystem.cma.compose.CmaVoucher
import com.garleno.designsystem.cma.compose.VoucherContent
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.user.model.conversion.ui.PredictiveRewardUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import app.injection.DrawableIds
import app.injection.StringIds
import androidx.compose.ui.res.stringResource

/**
 * Shares the caller's PagerState with the private row, so the pager position lives outside this
 * composable. Outside modifier changes apply to the outer tinted column, not to the card itself.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun LoyaltyVouchersAdapterItem(
    modifier: Modifier = Modifier,
    vouchers: List<Reward>,
    predictiveReward: PredictiveRewardUI?,
    isPointConversionAvailable: Boolean,
    shouldRoundCorners: Boolean,
    shouldDisplaySeeMore: Boolean,
    pagerState: PagerState,
    onVoucherClicked: (Reward) -> Unit,
    onPointConversionClicked: () -> Unit,
    onSeeMoreClicked: () -> Unit,
) {
    // This tinted colour shows around the card's clipped top corners when rounding is on.
    Column(
        modifier = modifier.background(color = ColorPalettes.greenPalette().backgroundShade),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no vouchers and no conversion, the column is still emitted but stays empty. This
        // guard also means the pager below always gets at least one page.
        if (vouchers.isNotEmpty() || isPointConversionAvailable) {
            VouchersRow(
                modifier = Modifier.fillMaxWidth(),
                list = vouchers,
                ui = predictiveReward,
                shouldDisplaySeeMore = shouldDisplaySeeMore,
                isPointConversionAvailable = isPointConversionAvailable,
                shouldRoundCorners = shouldRoundCorners,
                state = pagerState,
                onVoucherClicked = onVoucherClicked,
                onPointConversionClicked = onPointConversionClicked,
                onSeeMoreClicked = onSeeMoreClicked,
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun VouchersRow(
    modifier: Modifier = Modifier,
    list: List<Reward>,
    ui: PredictiveRewardUI?,
    shouldDisplaySeeMore: Boolean,
    isPointConversionAvailable: Boolean,
    shouldRoundCorners: Boolean,
    state: PagerState,
    onVoucherClicked: (Reward) -> Unit,
    onPointConversionClicked: () -> Unit,
    onSeeMoreClicked: () -> Unit,
) {
    // The clip is applied before the background in the modifier chain. Because of that order, the
    // surface colour is drawn inside the rounded top corners rather than as a plain rectangle.
    val roundedCorners = if (shouldRoundCorners) {
        modifier.clip(
            RoundedCornerShape(
                topStart = SpacingScale.dp16,
                topEnd = SpacingScale.dp16,
            )
        )
    } else modifier

    Column(
        modifier = roundedCorners.background(color = MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The end padding applies to the row only. The pager sets its own horizontal padding.
        Row(
            modifier = Modifier
                .padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // A weight of 1 makes the title take all the width not used by the button, which
            // pushes the see-more button to the end of the row.
            Text(
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(
                        CustomerMobileSDK.automation().myAccount.myLoyaltyDiscountsTitle,
                    ),
                text = stringResource(id = StringIds.vouchers_title),
                style = MaterialTheme.typography.titleLarge,
            )

            // When this flag is false, the title spans the whole row.
            if (shouldDisplaySeeMore) {
                MozaicTextButton(
                    iconSettings = IconSettings(
                        startIconRes = DrawableIds.ic_see_more,
                        tint = ContentColors.buttonIcon()
                    ),
                    text = stringResource(id = StringIds.see_more),
                    onClick = { onSeeMoreClicked() },
                )
            }
        }

        // One extra page for point conversion, and one for the predictive reward when there is room.
        val theSize = if (isPointConversionAvailable && list.size < 5) 1 else 0
        // The predictive page is only added when the conversion page is added and fewer than four
        // vouchers exist. For example: 3 vouchers with conversion and a predictive reward gives 1
        // + 1; 4 vouchers gives 1 + 0; 5 vouchers gives 0 + 0.
        val uiSize = if (ui != null && theSize > 0 && list.size < 4) 1 else 0
        // Worked totals: 3 + 1 + 1 = 5, 4 + 1 + 0 = 5 and 5 + 0 + 0 = 5. With the outer guard, the
        // total is at least 1.
        val pages = list.size + theSize + uiSize

        // Wider horizontal padding when there are several pages lets the neighbouring cards show
        // at the edges. A single page uses the narrower padding.
        HorizontalPager(
            modifier = Modifier
                .padding(vertical = SpacingScale.dp16)
                .fillMaxWidth(),
            state = state,
            count = pages,
            contentPadding = PaddingValues(
                horizontal = if (pages > 1) SpacingScale.dp24 else SpacingScale.dp16,
            ),
            itemSpacing = SpacingScale.dp16,
        ) { page ->
            list.getOrNull(page)?.let { reward ->
                CmaVoucher(
                    modifier = Modifier.fillMaxWidth(),
                    index = page,
                    voucherType = VoucherContent.LoyaltyVoucher(
                        value = reward.valueToDisplay,
                        text = reward.label,
                        expiration = reward.endDateLabel,
                        voucherStatus = reward.voucherStatus(),
                    ),
                    onClick = { onVoucherClicked(reward) },
                )
            } ?: if (page == list.size) {
                // Index list.size is the first slot after the vouchers. It only exists when the
                // conversion page was counted, and it shows an empty voucher card that opens point
                // conversion.
                CmaVoucher(
                    modifier = Modifier.fillMaxWidth(),
                    index = page,
                    voucherType = VoucherContent.EmptyContent,
                    onClick = onPointConversionClicked,
                )
            } else {
                // The only other index is list.size + 1, which exists only when uiSize is 1, and
                // that already required ui to be non-null. This card is given no click handler.
                ui?.let { predictiveReward ->
                    CmaVoucher(
                        modifier = Modifier.fillMaxWidth(),
                        index = page,
                        voucherType = VoucherContent.PredictiveContent(
                            value = predictiveReward.valueToDisplay,
                            text = predictiveReward.label,
                            subText = predictiveReward.description,
                        ),
                    )
                }
            }
        }

        // A single page would show a lone dot, so the indicator is drawn only when the pager has
        // more than one page to move between.
        if (pages > 1) {
            HorizontalPagerIndicator(
                pagerState = state,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = SpacingScale.dp16),
                activeColor = ColorPalettes.greenPalette().mainShade,
                inactiveColor = ColorPalettes.bluePalette().mainShade
            )
        }
    }
}
