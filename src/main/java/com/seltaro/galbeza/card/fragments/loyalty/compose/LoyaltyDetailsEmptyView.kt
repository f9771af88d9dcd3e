/*
 * Renders an empty state for the loyalty details screen: two internal entry points choose fixed
 * title, subtitle, description and image resources and pass them to one private layout. That
 * layout puts a text column beside a fixed-size image, can add a link button, and then emits a
 * separator after the row. The last function wraps the vouchers variant in the base scaffold.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import di.DrawableRes
import di.StringRes

/**
 * Rewards variant: the caller supplies only the modifier and the callback, while the texts and the
 * reward image are fixed here.
 */
@Composable
internal fun LoyaltyDetailsEmptyRewardsView(
    modifier: Modifier = Modifier,
    seeTerms: () -> Unit = {}
) = LoyaltyDetailsEmptyView(
    modifier = modifier,
    title = StringRes.loyalty_empty_rewards_title,
    subtitle = StringRes.loyalty_empty_rewards_subtitle,
    description = StringRes.loyalty_empty_rewards_description,
    link = null,
    image = DrawableRes.ic_reward_logo,
    onLinkClick = seeTerms
)

/**
 * Same shape as the rewards variant, with the voucher strings and image.
 */
@Composable
internal fun LoyaltyDetailsEmptyVouchersView(
    modifier: Modifier = Modifier,
    seeTerms: () -> Unit = {}
) = LoyaltyDetailsEmptyView(
    modifier = modifier,
    title = StringRes.loyalty_empty_vouchers_title,
    subtitle = StringRes.loyalty_empty_vouchers_subtitle,
    description = StringRes.loyalty_empty_vouchers_description,
    link = null,
    image = DrawableRes.ic_vouchers_logo,
    onLinkClick = seeTerms
)

/**
 * Title, subtitle, description, link and image are resource ids, resolved during composition
 * through stringResource and painterResource.
 */
@Composable
private fun LoyaltyDetailsEmptyView(
    modifier: Modifier = Modifier,
    title: Int,
    subtitle: Int,
    description: Int,
    link: Int? = null,
    image: Int,
    onLinkClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so anything it sets is applied before the
    // full width and the 16 padding.
    Row(
        modifier = modifier.fillMaxWidth().padding(SpacingScale.dp16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the column all the width left after the 96-sized image, so long text
        // wraps instead of pushing the image off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(bottom = SpacingScale.dp16),
                color = ColorPalettes.neutralPalette.textPrimary,
                fontSize = FontSizes.large,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = stringResource(subtitle),
                modifier = Modifier.padding(bottom = SpacingScale.dp8),
                color = ColorPalettes.neutralPalette.textPrimary,
                fontSize = FontSizes.regular,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = stringResource(description),
                modifier = Modifier.padding(bottom = SpacingScale.dp16),
                color = ColorPalettes.neutralPalette.textSecondary,
                fontSize = FontSizes.regular,
                fontWeight = FontWeight.Normal
            )

            // The button is composed only when a link resource id is given; with null, nothing is
            // added below the description.
            link?.let {
                MozaicTextButton(
                    modifier = Modifier.padding(top = SpacingScale.dp8),
                    color = ColorPalettes.neutralPalette.textPrimary,
                    text = stringResource(it),
                    iconSettings = IconSettings(
                        endIconRes = DrawableRes.ic_open_external_link,
                        tint = ColorPalettes.neutralPalette.textPrimary
                    ),
                    onClick = onLinkClick
                )
            }
        }
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.size(SpacingScale.dp96)
        )
    }
    // Emitted after the Row rather than inside it, so the separator sits outside the row's padding
    // and is placed by this composable's parent layout.
    LoyaltyDetailsSeparator()
}

@Composable
internal fun LoyaltyVouchersEmptyPreview() {
    // Uses the default arguments: no extra modifier and an empty callback.
    BaseScaffold {
        LoyaltyDetailsEmptyVouchersView()
    }
}
