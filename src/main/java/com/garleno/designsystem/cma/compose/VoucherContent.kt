/*
 * Models what a voucher slot can show as a sealed set of four variants, so a when over
 * VoucherContent must handle each case or add an else branch.
 */
package com.garleno.designsystem.cma.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

/**
 * LoyaltyVoucher and TargetedOffer also implement HasVoucherStatus. PredictiveContent and EmptyContent
 * carry no status.
 */
@Stable
sealed interface VoucherContent {
    /**
     * A single shared instance with no fields, so every empty slot compares equal to every other.
     */
    @Stable
    object EmptyContent : VoucherContent

    /**
     * Text and expiration may be null, and hasDetailsButton is true unless the caller passes
     * false.
     */
    @Stable
    data class LoyaltyVoucher(
        val value: String,
        val text: String?,
        val expiration: String?,
        override val voucherStatus: VoucherStatus,
        val hasDetailsButton: Boolean = true
    ) : VoucherContent, HasVoucherStatus

    @Stable
    data class PredictiveContent(
        val value: String,
        val text: String,
        val subText: String,
    ) : VoucherContent

    @Stable
    data class TargetedOffer(
        @DrawableRes val imageRes: Int,
        val title: String,
        val subTitle: String,
        val expiration: String,
        override val voucherStatus: VoucherStatus
    ) : VoucherContent, HasVoucherStatus
}
