/*
 * Draws the voucher list below a titled top bar, with an optional banner card first and then one
 * row per item, chosen by the item's subtype. It holds no state of its own. Each tap passes the
 * tapped item to onVoucherClicked, and the top bar's back action calls navigationPressed.
 */
package com.seltaro.galbeza.card.fragments.voucher.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaCardBadgeSpecsDefaults
import com.garleno.designsystem.cma.compose.CmaNotification
import com.garleno.designsystem.cma.compose.CmaRewardedActionCell
import com.garleno.designsystem.cma.compose.CmaScreenWithTopBar
import com.garleno.designsystem.cma.compose.CmaVoucher
import com.garleno.designsystem.cma.compose.VoucherContent
import com.seltaro.galbeza.user.model.MarketingVoucherData
import di.DrawableRes
import di.StringRes

/**
 * Voucher items become targeted-offer cards built from the item's image, labels, end date and
 * status, and rewarded actions become plain cells. Items that match neither branch emit no
 * content.
 */
@Composable
fun VoucherListScreen(
    voucherData: MarketingVoucherData,
    onVoucherClicked: (MarketingVoucherData.VoucherItem) -> Unit,
    navigationPressed: () -> Unit,
) {
    CmaScreenWithTopBar(
        titleRes = StringRes.voucherListTitle,
        navigationPressed = navigationPressed,
    ) {
        // SpacingScale.dp16 serves both as the gap between rows and as the padding on all four
        // sides, so the banner and the items share one spacing.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            contentPadding = PaddingValues(SpacingScale.dp16),
        ) {
            // The banner becomes its own first list item only when it is non-null; without one,
            // the list starts straight with the items.
            voucherData.banner?.let { banner ->
                item {
                    // The default badge specs are copied with the stroke and icon in the
                    // on-surface color and the background in the surface color.
                    CmaNotification(
                        imageRes = DrawableRes.bannerIcon,
                        text = banner.title,
                        subText = banner.text,
                        specs = CmaCardBadgeSpecsDefaults.defaultSpecs.copy(
                            strokeColor = ContentColors.onSurface,
                            iconColor = ContentColors.onSurface,
                            backgroundColor = ContentColors.surface
                        ),
                    )
                }
            }

            // Display vouchers
            items(voucherData.items) { voucherItem ->
                when (voucherItem) {
                    is MarketingVoucherData.Voucher -> {
                        // The end date label is passed as the offer's expiration.
                        CmaVoucher(
                            modifier = Modifier.fillMaxWidth(),
                            voucherType = VoucherContent.TargetedOffer(
                                imageRes = voucherItem.smallImageRes,
                                title = voucherItem.label,
                                subTitle = voucherItem.shortLabel,
                                expiration = voucherItem.endDateLabel,
                                voucherStatus = voucherItem.status
                            ),
                            onClick = {
                                onVoucherClicked(voucherItem)
                            }
                        )
                    }

                    // Display rewarded action
                    is MarketingVoucherData.RewardedAction -> {
                        // Only a click handler is passed, so no text or image from the item
                        // reaches this cell.
                        CmaRewardedActionCell(
                            onClick = { onVoucherClicked(voucherItem) }
                        )
                    }

                }

            }
        }
    }
}
