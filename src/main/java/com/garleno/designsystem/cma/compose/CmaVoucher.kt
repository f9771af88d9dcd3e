/*
 * Renders a voucher card in Compose whose layout, border and tap handling depend on the kind of
 * VoucherContent passed in. CmaVoucher derives a VoucherStatus from the content and maps it to a
 * border state and to whether the card is clickable. It then fills a ConstraintLayout in two
 * steps: first the details button and status badge, then one of the private content helpers
 * (LoyaltyVoucher, TargetedOffer or PointConversion). The button and badge references are created
 * once in CmaVoucher and passed to the helpers, so their texts can be kept clear of those
 * overlays. The card's height is held in state and computed from its own measured width after the
 * first layout.
 */
package com.garleno.designsystem.cma.compose

import androidx.annotation.IntRange
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import cloud.talrarix.designsystem.compose.theme.CustomerBorderWidths
import cloud.talrarix.designsystem.compose.theme.CustomerColors
import cloud.talrarix.designsystem.compose.theme.CustomerRadii
import cloud.talrarix.designsystem.compose.theme.CustomerSpacings
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.designsystem.cma.extensions.resourceExists
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize

import designsystem.R

/**
 * Within this file it is applied only as the width and height of the targeted-offer icon.
 */
val VoucherCornerRadius = 24.dp

/**
 * Entry point for one voucher card. index only feeds the automation test tags of the details
 * button and the content texts, so distinct indexes give distinct tags in a list.
 */
@Composable
public fun CmaVoucher(
    modifier: Modifier = Modifier,
    @IntRange(from = 0) index: Int = 0,
    voucherType: VoucherContent,
    onClick: () -> Unit = { },
) {
    // Content types that carry their own status use it as given. Every other type falls back to
    // Default, except PredictiveContent.
    val status: VoucherStatus = when (voucherType) {
        is HasVoucherStatus -> {
            voucherType.voucherStatus
        }
        is VoucherContent.PredictiveContent -> {
            // Forcing Expired gives predictive cards the disabled border, removes their click
            // handling and greys their texts in LoyaltyVoucher.
            VoucherStatus.Expired
        }
        else -> {
            VoucherStatus.Default
        }
    }

    // Only loyalty vouchers can opt out of the details button, and every other type defaults to
    // true. EmptyContent and PredictiveContent never reach the button branch below anyway.
    val hasDetailsButton: Boolean = when(voucherType){
        is VoucherContent.LoyaltyVoucher -> voucherType.hasDetailsButton
        else -> true
    }

    // Starts at the 1.dp sentinel so the first layout can measure the width. The
    // onGloballyPositioned callback then replaces it once, and later width changes leave the
    // height as it is.
    val height = remember { mutableStateOf(1.dp) }
    val density = LocalDensity.current
    // Activated gets the selected border and Expired the disabled one. Every other status, such as
    // Default or ExpiresSoon, keeps the enabled border.
    val border = when (status) {
        VoucherStatus.Activated -> DrawModifierBorderState.SELECTED
        VoucherStatus.Expired -> DrawModifierBorderState.DISABLED
        else -> DrawModifierBorderState.ENABLED
    }
    // The inner border line uses the accent colour only for EmptyContent. clickable is appended
    // only when the status is not Expired, so expired and predictive cards ignore taps on the card
    // body.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(height.value)
            .onGloballyPositioned {
                // Only the first layout pass sets the height, to half the measured width
                if (height.value == 1.dp) {
                    // Converts half the width from pixels to dp. For example, a 720 px wide card
                    // at density 2.0 gives 720 / 2 / 2 = 180 dp. Writing the state recomposes the
                    // card at that height.
                    height.value = (it.size.width.toFloat() / 2 / density.density).dp
                }
            }
            .drawDoubleBorder(
                border,
                CmaDoubleBorderDefaults.specs(
                    innerLineColorEnabled = if (voucherType != VoucherContent.EmptyContent) CustomerColors.borderDefault else CustomerColors.borderAccent
                )
            )
            .then(if(status != VoucherStatus.Expired) Modifier.clickable (onClick = onClick) else Modifier)
    ) {
        // Created at this level rather than in the helpers, so that LoyaltyVoucher and
        // TargetedOffer can constrain their texts against the button and badge positions.
        val (ctaRef, statusRef) = createRefs()

        // EmptyContent and PredictiveContent get neither the details button nor a badge.
        // EmptyContent draws its own button inside PointConversion.
        if (voucherType != VoucherContent.EmptyContent && voucherType !is VoucherContent.PredictiveContent) {
            if (hasDetailsButton) {
                // Anchored at the bottom end and wired to the same onClick as the card. It stays
                // visible but is disabled when the voucher is expired.
                Cta(
                    modifier = Modifier
                        .testTag(
                            if (voucherType is VoucherContent.TargetedOffer) {
                                // Targeted offers and loyalty vouchers use different automation
                                // tags for the details button, both derived from index.
                                CustomerMobileSDK.automation().myAccount.getDetailsCustomButton(index)
                            } else {
                                CustomerMobileSDK.automation().myAccount.getDetailsLoyaltyButton(index)
                            }
                        )
                        .constrainAs(ctaRef) {
                            end.linkTo(parent.end, CustomerSpacings.dp8)
                            bottom.linkTo(parent.bottom, CustomerSpacings.dp8)
                        },
                    isExpired = status == VoucherStatus.Expired,
                    text = stringResource(R.string.voucher_see_details),
                    onClick = onClick,
                )
            }
            // This guard keeps Default and Expired away from StatusBadge, whose when branches
            // throw for them.
            if (status != VoucherStatus.Default && status != VoucherStatus.Expired) {
                StatusBadge(
                    modifier = Modifier.constrainAs(statusRef) {
                        top.linkTo(parent.top, CustomerSpacings.dp8)
                        end.linkTo(parent.end, CustomerSpacings.dp8)
                    },
                    isLoyaltyVoucher = voucherType is VoucherContent.LoyaltyVoucher,
                    voucherStatus = status,
                )
            }
        }

        // Dispatches to the helper that matches the content type; all helpers share this parent's
        // ConstraintLayoutScope.
        when (voucherType) {
            is VoucherContent.LoyaltyVoucher -> {
                LoyaltyVoucher(
                    value = voucherType.value,
                    text = voucherType.text,
                    expiration = voucherType.expiration,
                    voucherStatus = status,
                    ctaRef = ctaRef,
                    statusRef = statusRef,
                    index = index,
                )
            }
            is VoucherContent.TargetedOffer -> {
                TargetedOffer(
                    iconRes = voucherType.imageRes,
                    title = voucherType.title,
                    subTitle = voucherType.subTitle,
                    expiration = voucherType.expiration,
                    voucherStatus = status,
                    ctaRef = ctaRef,
                    statusRef = statusRef,
                    index = index,
                )
            }
            // Shows the point-conversion invitation, and its button routes to the card's onClick.
            VoucherContent.EmptyContent -> {
                PointConversion(onClick = onClick)
            }
            is VoucherContent.PredictiveContent -> {
                // Predictive content reuses the loyalty layout, with subText shown where the
                // expiration would be. It carries the forced Expired status, so its texts use the
                // disabled colour.
                LoyaltyVoucher(
                    value = voucherType.value,
                    text = voucherType.text,
                    expiration = voucherType.subText,
                    voucherStatus = status,
                    ctaRef = ctaRef,
                    statusRef = statusRef,
                )
            }
        }
    }
}

/**
 * Lays out the value at the top, an optional description under it and an optional expiration
 * anchored to the bottom. A null text or expiration simply omits that line, and the other lines
 * keep their anchors.
 */
@Composable
private fun ConstraintLayoutScope.LoyaltyVoucher(
    value: String,
    text: String?,
    expiration: String?,
    voucherStatus: VoucherStatus,
    ctaRef: ConstrainedLayoutReference,
    statusRef: ConstrainedLayoutReference,
    index: Int = 0,
) {
    // Expired vouchers draw the value and description in the disabled colour. The expiration line
    // picks its own colour further down.
    val textColor = if (voucherStatus == VoucherStatus.Expired) CustomerColors.textDisabled else CustomerColors.textPrimary
    val (titleRef, textRef, expirationRef) = createRefs()

    Text(
        text = value,
        modifier = Modifier
            .constrainAs(titleRef) {
                start.linkTo(parent.start, CustomerSpacings.dp8)
                top.linkTo(parent.top, CustomerSpacings.dp8)
                // For any status but Default, the value ends at the badge's start and fills the
                // remaining width, so a long value is ellipsized rather than running under the
                // badge. With Default status it keeps its natural width.
                if (voucherStatus != VoucherStatus.Default) {
                    end.linkTo(statusRef.start)
                    width = Dimension.fillToConstraints
                }
            }
            .testTag(CustomerMobileSDK.automation().myAccount.getDiscountLoyaltyValueLabel(index)),
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.headlineMedium,
    )
    if (text != null) {
        Text(
            text = text,
            modifier = Modifier
                .constrainAs(textRef) {
                    // Hangs from the value's bottom and spans the card between the side margins,
                    // wrapping to at most two lines before ellipsizing.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start, CustomerSpacings.dp8)
                    end.linkTo(parent.end, CustomerSpacings.dp8)
                    width = Dimension.fillToConstraints
                }
                .testTag(CustomerMobileSDK.automation().myAccount.getDiscountLoyaltyTitle(index)),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleLarge,
        )
    }
    if (expiration != null) {
        Text(
            text = expiration,
            modifier = Modifier
                .testTag(CustomerMobileSDK.automation().myAccount.getValidityDateLoyaltyLabel(index))
                .constrainAs(expirationRef) {
                    bottom.linkTo(parent.bottom, CustomerSpacings.dp8)
                    // A bias of 0 pins the expiration to the start. Ending the span at the CTA's
                    // start keeps long text from sliding under the details button.
                    linkTo(start = parent.start, end = ctaRef.start, startMargin = CustomerSpacings.dp8, bias = 0f)
                },
            color = if (voucherStatus == VoucherStatus.ExpiresSoon) CustomerColors.warning else CustomerColors.textDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Stacks the icon, title and subtitle from the top, with the expiration anchored at the bottom.
 * Unlike in LoyaltyVoucher, all three strings are required and always drawn.
 */
@Composable
private fun ConstraintLayoutScope.TargetedOffer(
    iconRes: Int,
    title: String,
    subTitle: String,
    expiration: String,
    voucherStatus: VoucherStatus,
    ctaRef: ConstrainedLayoutReference,
    statusRef: ConstrainedLayoutReference,
    index: Int = 0,
) {
    val (iconRef, titleRef, subTitleRef, expirationRef) = createRefs()
    // When a badge may be present, the barrier sits below whichever of the icon and the badge
    // reaches lower, so the title never overlaps either. For Default status no barrier is made,
    // and the title follows the icon directly.
    val bottomBarrier = if (voucherStatus != VoucherStatus.Default) createBottomBarrier(iconRef, statusRef) else null
    // Falls back to the default icon when the given resource is missing
    val icon = if (LocalContext.current.resourceExists(iconRes)) iconRes else R.drawable.ic_targeted_offer_placeholder

    // The icon is decorative, so it has no content description. Its test tag is fixed rather than
    // indexed.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .testTag(CustomerMobileSDK.automation().myAccount.euroIcon)
            .constrainAs(iconRef) {
                top.linkTo(parent.top, CustomerSpacings.dp8)
                start.linkTo(parent.start, CustomerSpacings.dp8)
            }
            .size(VoucherCornerRadius),
    )
    // The title and subtitle take no status-dependent colour. Only the expiration line below
    // changes with status.
    Text(
        text = title,
        modifier = Modifier
            .testTag(CustomerMobileSDK.automation().myAccount.getDiscountCustomValueLabel(index))
            .constrainAs(titleRef) {
                bottomBarrier?.let { top.linkTo(it) } ?: top.linkTo(iconRef.bottom)
                linkTo(
                    start = parent.start,
                    end = parent.end,
                    startMargin = CustomerSpacings.dp8,
                    endMargin = CustomerSpacings.dp8,
                )
                width = Dimension.fillToConstraints
            },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
    )
    Text(
        text = subTitle,
        modifier = Modifier
            .testTag(CustomerMobileSDK.automation().myAccount.getDiscountCustomDescriptionLabel(index))
            .constrainAs(subTitleRef) {
                top.linkTo(titleRef.bottom)
                linkTo(
                    start = parent.start,
                    end = parent.end,
                    startMargin = CustomerSpacings.dp8,
                    endMargin = CustomerSpacings.dp8,
                )
                width = Dimension.fillToConstraints
            },
        color = CustomerColors.textSecondary,
        style = MaterialTheme.typography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // Follows the same rules as the loyalty expiration line: the warning colour only for
    // ExpiresSoon, biased to the start and bounded by the CTA.
    Text(
        text = expiration,
        modifier = Modifier
            .testTag(CustomerMobileSDK.automation().myAccount.getValidityDateCustomLabel(index))
            .constrainAs(expirationRef) {
                bottom.linkTo(parent.bottom, CustomerSpacings.dp8)
                linkTo(start = parent.start, end = ctaRef.start, startMargin = CustomerSpacings.dp8, bias = 0f)
            },
        color = if (voucherStatus == VoucherStatus.ExpiresSoon) CustomerColors.warning else CustomerColors.textDisabled,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Content for EmptyContent: a title, a description under it, a button at the bottom start and an
 * image filling the space to the right of the title.
 */
@Composable
private fun ConstraintLayoutScope.PointConversion(
    onClick: () -> Unit,
) {
    val (titleRef, descriptionRef, ctaRef, imageRef) = createRefs()

    Text(
        text = stringResource(R.string.point_conversion_title),
        modifier = Modifier.constrainAs(titleRef) {
            top.linkTo(parent.top, CustomerSpacings.dp8)
            start.linkTo(parent.start, CustomerSpacings.dp8)
        },
        style = MaterialTheme.typography.titleLarge,
    )
    Text(
        text = stringResource(R.string.point_conversion_description),
        modifier = Modifier.constrainAs(descriptionRef) {
            start.linkTo(parent.start, CustomerSpacings.dp8)
            // The description's width is bounded by the title's end, which keeps the image column
            // on the right clear.
            end.linkTo(titleRef.end)
            top.linkTo(titleRef.bottom)
            width = Dimension.fillToConstraints
        },
        style = MaterialTheme.typography.bodyMedium,
    )
    // Never disabled here, and it shares the card's onClick, so tapping the button or the card
    // body triggers the same action.
    Cta(
        modifier = Modifier.constrainAs(ctaRef) {
            start.linkTo(parent.start, CustomerSpacings.dp8)
            bottom.linkTo(parent.bottom, CustomerSpacings.dp8)
        },
        isExpired = false,
        text = stringResource(R.string.point_conversion_cta),
        onClick = onClick,
    )
    Image(
        painter = painterResource(R.drawable.img_point_conversion),
        contentDescription = null,
        modifier = Modifier.constrainAs(imageRef) {
            // The image spans from the title's end to the card's end and between the top and
            // bottom margins. A bias of 1 pushes it to the end, and FillWidth scales it to that
            // width.
            linkTo(start = titleRef.end, end = parent.end, startMargin = CustomerSpacings.dp4, bias = 1f)
            top.linkTo(parent.top, CustomerSpacings.dp8)
            bottom.linkTo(parent.bottom, CustomerSpacings.dp8)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        },
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Small neutral button. isExpired maps to disabled, which keeps the details button on expired
 * cards visible but inert.
 */
@Composable
private fun Cta(
    modifier: Modifier = Modifier,
    isExpired: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    MozaicButton(
        modifier = modifier,
        buttonSpecs = ButtonSpecs(MozaicButtonSize.SMALL, ButtonStyle.Neutral),
        isEnabled = !isExpired,
        text = text,
        onClick = onClick,
    )
}

/**
 * Only Activated and ExpiresSoon have colours and text here. Any other status throws
 * IllegalStateException during composition, so callers must filter first, as CmaVoucher does.
 */
@Composable
private fun StatusBadge(
    modifier: Modifier = Modifier,
    isLoyaltyVoucher: Boolean,
    voucherStatus: VoucherStatus,
) {
    val textColor = when (voucherStatus) {
        VoucherStatus.Activated -> CustomerColors.successText
        VoucherStatus.ExpiresSoon -> CustomerColors.warningText
        else -> throw IllegalStateException("A default status shouldn't have a badge")
    }
    val backgroundColor = when (voucherStatus) {
        VoucherStatus.Activated -> CustomerColors.successBackground
        VoucherStatus.ExpiresSoon -> CustomerColors.warningBackground
        else -> throw IllegalStateException("A default status shouldn't have a badge")
    }
    val borderColor = when (voucherStatus) {
        VoucherStatus.Activated -> CustomerColors.success
        VoucherStatus.ExpiresSoon -> CustomerColors.warning
        else -> throw IllegalStateException("A default status shouldn't have a badge")
    }
    val textRes = when (voucherStatus) {
        VoucherStatus.Activated -> R.string.voucher_status_activated
        // Expiring loyalty vouchers use separate wording from other voucher types.
        VoucherStatus.ExpiresSoon -> if (isLoyaltyVoucher) R.string.voucher_status_expires_soon_loyalty else R.string.voucher_status_expires_soon
        else -> throw IllegalStateException("A default status shouldn't have a badge")
    }
    // Background and border are applied before padding, so both wrap around the padded text.
    Text(
        text = stringResource(textRes),
        modifier = modifier
            .background(backgroundColor)
            .border(BorderStroke(CustomerBorderWidths.small, borderColor), RoundedCornerShape(CustomerRadii.small))
            .padding(vertical = CustomerSpacings.dp2, horizontal = CustomerSpacings.dp4),
        style = MaterialTheme.typography.titleSmall.copy(color = textColor),
    )
}

/**
 * Light and dark preview that lists each status for loyalty and targeted vouchers, then the empty
 * and predictive cards. Every onClick is a no-op trailing lambda.
 */
@PreviewLightDark
@Composable
private fun CmaVoucherPreview() {
    val voucherModifier = Modifier.fillMaxWidth()
    // Scrollable so that all ten cards can be reached in the interactive mode mentioned by the
    // first text.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(CustomerSpacings.dp8),
    ) {
        Text(
            text = "Enable the interactive mode and scroll to see all the vouchers and states",
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = "Loyalty vouchers",
            style = MaterialTheme.typography.titleLarge,
        )
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.LoyaltyVoucher(
                "10 €",
                "Get this discount",
                "Valid until 02/09/2022",
                VoucherStatus.Default,
            ),
        ) { }
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.LoyaltyVoucher(
                "10 €",
                "Get this discount",
                "Valid until 02/09/2022",
                VoucherStatus.ExpiresSoon,
            ),
        ) { }
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.LoyaltyVoucher(
                "10 €",
                "Get this discount",
                "Valid until 02/09/2022",
                VoucherStatus.Activated,
            ),
        ) { }
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.LoyaltyVoucher(
                "10 €",
                "Get this discount",
                "Valid until 02/09/2022",
                VoucherStatus.Expired,
            ),
        ) { }
        Text(
            text = "Marketing vouchers",
            style = MaterialTheme.typography.titleLarge,
        )
        // Targeted offers use the placeholder drawable, so the resource check in TargetedOffer
        // keeps it as is.
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.TargetedOffer(
                imageRes = R.drawable.ic_targeted_offer_placeholder,
                title = "Remise de 20% sur la pose",
                subTitle = "Sur les services de pose",
                expiration = "Valid until 02/09/2022",
                voucherStatus = VoucherStatus.Default
            ),
        ) { }
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.TargetedOffer(
                imageRes = R.drawable.ic_targeted_offer_placeholder,
                title = "Remise de 20% sur la pose",
                subTitle = "Sur les services de pose",
                expiration = "Valid until 02/09/2022",
                voucherStatus = VoucherStatus.Activated
            ),
        ) { }
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.TargetedOffer(
                imageRes = R.drawable.ic_targeted_offer_placeholder,
                title = "Remise de 20% sur la pose",
                subTitle = "Sur les services de pose",
                expiration = "Valid until 02/09/2022",
                voucherStatus = VoucherStatus.ExpiresSoon
            ),
        ) { }
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.TargetedOffer(
                imageRes = R.drawable.ic_targeted_offer_placeholder,
                title = "Remise de 20% sur la pose",
                subTitle = "Sur les services de pose",
                expiration = "Valid until 02/09/2022",
                voucherStatus = VoucherStatus.Expired
            ),
        ) { }
        Text(
            text = "Creation",
            style = MaterialTheme.typography.titleLarge,
        )
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.EmptyContent,
        ) { }
        Text(
            text = "Predictive",
            style = MaterialTheme.typography.titleLarge,
        )
        // Its subText appears in the expiration slot, and the card renders as expired, with no
        // button or badge.
        CmaVoucher(
            modifier = voucherModifier,
            voucherType = VoucherContent.PredictiveContent(
                value = "10 €",
                text = "Remise de 20% sur la pose",
                subText = "reach 20000 points",
            ),
        ) { }
        // Spacing after the last card.
        Spacer(Modifier.height(16.dp))
    }
}
