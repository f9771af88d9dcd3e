/*
 * Shows one funding request as a Compose card with a fixed 2:1 shape. OneyFundingCard turns a
 * FundingCard model into display values and passes them to the private layout composable. Those
 * values are the title, a localized request-date subtitle, an optional badge, and a background
 * colour chosen from the badge. The layout uses a ConstraintLayout to put a tinted icon top-left,
 * the optional badge top-right, the title and subtitle stacked under the icon, and a small neutral
 * action button bottom-right. CardsScreenPreview passes fixed sample values to the same layout
 * under LMTheme.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaCardBadge
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.wallet.R
import com.seltaro.galbeza.wallet.models.ui.FundingCard
import com.seltaro.galbeza.wallet.models.ui.FundingCardBadge

/**
 * Calls the private layout directly with literal title and badge strings, so no FundingCard model
 * or badge mapping is needed to render it.
 */
@Composable
fun CardsScreenPreview() {
    LMTheme {
        FundingCard(
            modifier = Modifier,
            imageRes = R.drawable.ico_bank,
            title = "title",
            subtitle = "subtitle",
            badgeState = CmaCardBadgeState.WARNING,
            badgeText = "Declined",
            actionEnabled = true,
            actionClick = {},
            backgroundColor = ColorPalettes.neutralPalette().color40
        )
    }
}

@Composable
private fun FundingCard(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    title: String,
    subtitle: String,
    badgeState: CmaCardBadgeState?,
    badgeText: String?,
    backgroundColor: Color,
    actionEnabled: Boolean,
    actionClick: () -> Unit
) {
    // Width fills the parent and aspectRatio(2f) makes the height half the width, so a 320dp-wide
    // card is 160dp tall. The border and the card use the same rounded shape so the outline
    // follows the corners, and with zero elevation the border alone sets the card apart.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .border(
                width = BorderWidths.dp1,
                color = ColorPalettes.neutralPalette().color14,
                shape = RoundedCornerShape(CompactSpacings.dp6),
            ),
        shape = RoundedCornerShape(CompactSpacings.dp6),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
    ) {
        // The 16dp padding insets the layout, so every constraint to parent edges below is
        // measured from inside this padding.
        ConstraintLayout(
            modifier = Modifier.padding(SpacingScale.dp16)
        ) {
            // All five references are created on every composition, including badge when the badge
            // is not drawn.
            val (logo, badge, titleRef, subtitleRef, button) = createRefs()
            // The icon is a fixed 64dp and is pinned to the top-start corner. The tint repaints
            // the drawable in one palette colour, and the null description keeps screen readers
            // from announcing it.
            Image(
                modifier = Modifier
                    .size(SpacingScale.dp64)
                    .constrainAs(logo) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                colorFilter = ColorFilter.tint(ColorPalettes.greenPalette().color18),
                painter = painterResource(imageRes),
                contentDescription = null,
            )
            // The badge appears only when there is both a state and non-blank text, so WARNING
            // with text " " shows nothing. The isNullOrBlank check also smart-casts badgeText to a
            // non-null String for the call.
            if (badgeState != null && !badgeText.isNullOrBlank()) {
                CmaCardBadge(
                    modifier = Modifier.constrainAs(badge) {
                        top.linkTo(parent.top, margin = SpacingScale.dp1)
                        end.linkTo(parent.end, margin = SpacingScale.dp1)
                    },
                    text = badgeText,
                    badgeState = badgeState,
                )
            }
            // The title hangs 8dp below the icon's bottom edge, so its vertical place depends on
            // the 64dp icon size and not on whether a badge is shown.
            Text(
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(logo.bottom, margin = SpacingScale.dp8)
                    start.linkTo(parent.start)
                },
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().color41,
                    fontSize = FontSizes.large,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp
                )
            )
            // The subtitle follows the title's bottom edge directly, with no margin.
            Text(
                modifier = Modifier.constrainAs(subtitleRef) {
                    start.linkTo(parent.start)
                    top.linkTo(titleRef.bottom)
                },
                text = subtitle,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().color23,
                    fontSize = FontSizes.medium,
                    lineHeight = 18.sp
                )
            )
            // The button is anchored to the bottom-end corner and has no link to the text column.
            // Its label always comes from one string resource, and actionEnabled decides whether
            // it accepts clicks.
            MozaicButton(
                modifier = Modifier.constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                buttonSpecs = ButtonSpecs(
                    buttonHeight = MozaicButtonSize.SMALL,
                    buttonStyle = ButtonStyle.Neutral
                ),
                isEnabled = actionEnabled,
                text = stringResource(R.string.funding_card_action),
                onClick = actionClick,
            )
        }
    }
}

@Composable
fun OneyFundingCard(
    modifier: Modifier = Modifier,
    card: FundingCard,
    actionClick: () -> Unit
) {
    val title = card.title
    // The request date is passed as a format argument into the localized subtitle string.
    val subtitle = stringResource(R.string.funding_card_request_date, card.requestDate)
    // When the card has no badge, both the state and the text stay null, which makes the layout
    // hide the badge.
    val badgeState = card.badge?.getState()
    val badgeText = card.badge?.getText()?.let { stringResource(it) }
    // USED and DECLINED badges get the neutral color12 background; any other badge, or no badge at
    // all, gets color34.
    val backgroundColor = if (
        card.badge == FundingCardBadge.USED || card.badge == FundingCardBadge.DECLINED
    ) ColorPalettes.neutralPalette().color12
    else ColorPalettes.neutralPalette().color34
    // card.enabled is passed straight to the action button's enabled state.
    FundingCard(
        modifier = modifier,
        imageRes = R.drawable.ico_bank,
        title = title,
        subtitle = subtitle,
        badgeState = badgeState,
        badgeText = badgeText,
        backgroundColor = backgroundColor,
        actionEnabled = card.enabled,
        actionClick = actionClick
    )
}
