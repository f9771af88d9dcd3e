/*
 * Renders the loyalty voucher screen as a stateless view of BrirotiaLoyaltyState, passing every
 * user action out through callbacks. The body is chosen from apiState: an error screen, a centered
 * spinner while loading, or otherwise the voucher list. The top bar is always present, while the
 * points header and price footer appear only when there is no error and coupons are already held
 * or loading has succeeded.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.seltaro.galbeza.designsytem.compose.components.base.BaseTopAppBar
import com.seltaro.galbeza.brirotia.commons.error.InvalidBrirotiaCartStatus
import com.seltaro.galbeza.brirotia.fragments.cart.ui.BrirotiaErrorScreen
import com.seltaro.galbeza.brirotia.fragments.cart.ui.BrirotiaFooter
import com.seltaro.galbeza.brirotia.fragments.loyalty.BrirotiaLoyaltyState

import resources.R
import app.result.Result

/**
 * Nothing is remembered locally, so selection changes show up only after the caller updates
 * selectedVoucherId in a new state.
 */
@Composable
fun BrirotiaLoyaltyGraph(
    state: BrirotiaLoyaltyState,
    onSelectVoucher: (voucherId: String?) -> Unit,
    onRetryClicked: () -> Unit,
    onBackPressed: (voucherId: String?) -> Unit,
    onApplyPressed: () -> Unit
) {
    Scaffold(
        topBar = {
            Column {
                BaseTopAppBar(
                    title = stringResource(R.string.loyalty_title),
                    onBackClick = { onBackPressed(state.initialVoucherId.takeIf { it != state.selectedVoucherId }) },
                )
                // Loading with an empty coupon list hides the header, but a reload with coupons
                // already held keeps it visible.
                if (state.apiState !is Result.Error && (state.coupons.isNotEmpty() || state.apiState is Result.Success)) {
                    BrirotiaLoyaltyHeader(
                        clientType = when (state.clientType) {
                            "inhabitant" -> stringResource(R.string.loyalty_member_inhabitant)
                            "professionalOrganization" -> stringResource(R.string.loyalty_member_professional_organization)
                            else -> ""
                        },
                        points = state.rewardPoints
                    )
                }
            }
        },
        bottomBar = {
            if (state.apiState !is Result.Error && (state.coupons.isNotEmpty() || state.apiState is Result.Success)) {
                BrirotiaFooter(
                    price = state.price,
                    discountPrice = state.discountPrice,
                    buttonText = stringResource(R.string.loyalty_apply),
                    // The apply action is only offered once loaded and when the selection changed
                    onClick = if (state.apiState is Result.Success && state.selectedVoucherId != state.initialVoucherId) {
                        { onApplyPressed() }
                    } else {
                        // This covers a reload with coupons already held, and also a successful
                        // load where the selection still equals the initial voucher.
                        null
                    }
                )
            }
        },
    ) { paddingValues ->
        if (state.apiState is Result.Error) {
            // The error check runs first, so an error replaces the whole body even when coupons
            // are held.
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .let {
                    // Retry is offered for every error except InvalidBrirotiaCartStatus, where
                    // onRetry is null.
                    BrirotiaErrorScreen(
                        modifier = it,
                        message = if (state.apiState.error is InvalidBrirotiaCartStatus)
                            stringResource(R.string.error_invalid_cart_status)
                        else
                            stringResource(R.string.error_generic),
                        onClick = { onRetryClicked() }.takeIf { state.apiState.error !is InvalidBrirotiaCartStatus }
                    )
                }
        } else if (state.apiState is Result.Loading) {
            // Even when coupons are held, the spinner replaces the list during loading, while the
            // header and footer may stay.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Reached for every apiState that is neither Error nor Loading; the highlighted row
            // follows selectedVoucherId.
            BrirotiaVoucherList(
                modifier = Modifier.padding(paddingValues),
                vouchers = state.coupons,
                selectedVoucherId = state.selectedVoucherId,
                onSelectVoucher = onSelectVoucher
            )
        }
    }
}
