/*
 * Shows loyalty vouchers in a scrolling column under a title, with one voucher card per coupon
 * that toggles selection when tapped. Selection is not stored here. The caller passes
 * selectedVoucherId, gets back the new id or null through onSelectVoucher, and recomposes with it.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaVoucher
import com.garleno.designsystem.cma.compose.VoucherContent
import com.garleno.designsystem.cma.compose.VoucherStatus
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.brirotia.model.BrirotiaLoyaltyCoupon
import com.seltaro.galbeza.tech.core.extensions.formatDate
import com.seltaro.galbeza.tech.core.extensions.formatEuro
import app.brirotia.di.AppStrings

@Composable
fun BrirotiaVoucherList(
    modifier: Modifier = Modifier,
    vouchers: List<BrirotiaLoyaltyCoupon>,
    selectedVoucherId: String?,
    onSelectVoucher: (voucherId: String?) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(Dimensions.space16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp24),
    ) {
        item {
            Text(
                modifier = Modifier.padding(bottom = Dimensions.space8),
                text = stringResource(AppStrings.Vouchers)
            )
        }
        // Items are keyed by coupon id so each card keeps its identity when the list changes. Ids
        // must be unique in the list, because LazyColumn rejects duplicate keys.
        items(vouchers, key = { it.id }) { coupon ->
            CmaVoucher(
                modifier = Modifier.fillMaxWidth(),
                voucherType = VoucherContent.LoyaltyVoucher(
                    value = when {
                        // Percentage is checked first, so a coupon flagged both ways shows as a
                        // percentage. For example, rewardValue 10 gives "10 %". A coupon with
                        // neither flag gets an empty value.
                        coupon.isPercentage -> "${coupon.rewardValue} %"
                        coupon.isFixedAmount -> coupon.rewardValue.toDouble().formatEuro()
                        else -> null
                    } ?: "",
                    text = coupon.label,
                    expiration = coupon.validityEndDate.formatDate(3)?.let {
                        stringResource(AppStrings.voucherExpirationDate, it)
                    },
                    voucherStatus = when {
                        // Selection is checked before expiry, so a selected coupon that expires
                        // soon still shows as Activated.
                        coupon.id == selectedVoucherId -> VoucherStatus.Activated
                        coupon.willExpireSoon -> VoucherStatus.ExpiresSoon
                        else -> VoucherStatus.Default
                    },
                    hasDetailsButton = false,
                ),
            ) {
                // Tapping the selected voucher deselects it
                onSelectVoucher(if (coupon.id == selectedVoucherId) null else coupon.id)
            }
        }
    }
}
