/*
 * Holds the parsed marketing-voucher payload (an optional banner, a list of rewards and a list of
 * raw rewarded-action strings) and turns it into the MarketingVoucherData model the UI uses.
 * toUiModel maps each nested type field by field. It resolves reward image names to drawable ids
 * through the given Context, maps status and action strings onto fixed values, and fills absent
 * optional values with defaults. The nested types only hold data, and toUiModel does every
 * conversion in one pass.
 */
package com.seltaro.galbeza.user.model.marketingvouchers.response

import android.content.Context

import androidx.annotation.Keep

import app.json.converter.MoshiSerialized

import resources.DrawableResources

import com.garleno.designsystem.cma.compose.VoucherStatus
import com.seltaro.galbeza.designsytem.extensions.IconSizes
import com.seltaro.galbeza.designsytem.extensions.findDrawableIdForSize
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.squareup.moshi.JsonClass

/**
 * Moshi reads this through its JsonClass adapter, where rewards and rewardedActions are required
 * and banner may be null or absent.
 */
@Keep
@JsonClass(generateAdapter = true)
@MoshiSerialized
data class MarketingVouchersResponse(
    val banner: Banner?,
    val rewards: List<Reward>,
    val rewardedActions: RewardedActions
) {
    /**
     * Needs a Context only for the image lookups. A null banner stays null, each reward becomes
     * one voucher in the same order, and the action is set only when at least one known action
     * value survives the filter. Example: values ["DECLARE_A_MOVE", "OTHER"] give
     * RewardedAction([DECLARE_A_MOVE]), while ["OTHER"] alone gives action = null.
     */
    fun toUiModel(context: Context): MarketingVoucherData {
        // Unknown action values are skipped
        val safeActions = rewardedActions.values.mapNotNull { raw ->
            when (raw) {
                "DECLARE_A_MOVE" -> RewardedActionValue.DECLARE_A_MOVE
                else -> null
            }
        }

        // Image lookups fall back to fixed placeholder drawables when a reward has no image or no
        // drawable matches. A missing onlyOnApp becomes false and a missing endDateLabel an empty
        // string. Status strings match case-sensitively, so "activated" falls back to
        // VoucherStatus.Default.
        return MarketingVoucherData(
            banner = banner?.let {
                // The response's description is carried over as the banner's text.
                MarketingVoucherData.Banner(
                    title = it.title,
                    text = it.description
                )
            },
            vouchers = rewards.map { r ->
                MarketingVoucherData.Voucher(
                    smallImageRes = r.image?.findDrawableIdForSize(context, IconSizes.Small)
                        ?: DrawableResources.placeholderSmall,
                    largeImageRes = r.image?.findDrawableIdForSize(context, IconSizes.XLarge)
                        ?: DrawableResources.placeholderLarge,
                    label = r.label,
                    shortLabel = r.shortLabel,
                    barCode = r.barCode,
                    orderCode = r.orderCode,
                    onlyOnApp = r.onlyOnApp ?: false,
                    endDateLabel = r.endDateLabel ?: "",
                    terms = r.terms,
                    status = when (r.status) {
                        "ACTIVATED" -> VoucherStatus.Activated
                        "EXPIRED" -> VoucherStatus.Expired
                        "EXPIRE_SOON" -> VoucherStatus.ExpiresSoon
                        else -> VoucherStatus.Default
                    }
                )
            },
            action = if (safeActions.isNotEmpty()) {
                // Only built from a non-empty filtered list, so the UI never gets a RewardedAction
                // with no actions.
                MarketingVoucherData.RewardedAction(safeActions)
            } else null
        )
    }

    /**
     * Both fields are non-null, so a banner object in the JSON must carry both strings, and only
     * the banner as a whole may be null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Banner(val title: String, val description: String)

    /**
     * status holds the raw string that toUiModel maps to VoucherStatus. barCode and orderCode pass
     * through as null when absent, while other nullable fields get defaults there.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Reward(
        val label: String,
        val shortLabel: String,
        val image: String?,
        val barCode: String?,
        val orderCode: String?,
        val onlyOnApp: Boolean?,
        val startDate: String,
        val endDate: String?,
        val endDateLabel: String?,
        val terms: String,
        val status: String
    )

    /**
     * Holds action names exactly as sent. toUiModel drops unrecognised names instead of failing,
     * so new values from the server do not break parsing.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class RewardedActions(
        val values: Array<String>
    )
}
