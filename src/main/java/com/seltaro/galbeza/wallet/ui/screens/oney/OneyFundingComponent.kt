/*
 * Renders a funding screen section in Jetpack Compose: a header image with a title, a description,
 * an optional pager of existing funding cards, then a start-funding prompt, a warning notice and a
 * button. The composable keeps no state of its own. The caller supplies the card list, the scroll
 * settings and two callbacks, and the pager and button forward user taps to those callbacks. A
 * preview feeds it three sample cards inside LMTheme.
 */
package com.seltaro.galbeza.wallet.ui.screens.oney

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.wallet.WalletDrawableIds
import com.seltaro.galbeza.wallet.WalletStringIds
import com.seltaro.galbeza.wallet.models.ui.FundingCard
import com.seltaro.galbeza.wallet.models.ui.FundingCardBadge
import com.seltaro.galbeza.wallet.ui.screens.CardsPager

/**
 * animateScroll and indexToScroll are not read here and only pass through to CardsPager. openCard
 * is handed over as openFundingCard, so it receives whatever card id the pager reports.
 */
@Composable
fun OneyFundingComponent(
    modifier: Modifier = Modifier,
    animateScroll: Boolean,
    indexToScroll: Int,
    cards: List<FundingCard>,
    startFundingProcessClick: () -> Unit,
    openCard: (cardId: String) -> Unit,
) {

    // Children stack top to bottom in declaration order. The caller's modifier applies only to
    // this outer Column, and each child starts from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
            horizontalArrangement = Arrangement.Start

        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it and the title beside it carries the meaning.
            Image(
                painter = painterResource(WalletDrawableIds.fundingHeaderImage),
                contentDescription = null,
                modifier = Modifier.size(SpacingScale.dp112),
            )
            Text(
                text = stringResource(id = WalletStringIds.fundingTitle),
                modifier = Modifier.padding(start = SpacingScale.dp8),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = Dimensions.fontSize18,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        Text(
            text = stringResource(id = WalletStringIds.fundingDescription),
            modifier = Modifier.padding(SpacingScale.dp16),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalettes.neutralPalette().neutralText,
                fontSize = FontSizeScale.body
            )
        )

        // With an empty list, both the cards heading and the pager are skipped, so the description
        // is followed directly by the start-funding prompt. With the preview's three cards, both
        // are shown.
        if (cards.isNotEmpty()) {

            Text(
                text = stringResource(id = WalletStringIds.fundingCardsTitle),
                modifier = Modifier.padding(SpacingScale.dp16),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().onSurface,
                    fontSize = FontSizeScale.body,
                    fontWeight = FontWeight.Normal
                )
            )
            // This top padding stacks with the 16dp padding around the heading above, so the gap
            // between them is 32dp.
            CardsPager(
                modifier = Modifier.padding(top = SpacingScale.dp16),
                cards = cards,
                animateScroll = animateScroll,
                indexToScroll = indexToScroll,
                openFundingCard = openCard
            )


        }

        Text(
            text = stringResource(id = WalletStringIds.startFundingTitle),
            modifier = Modifier.padding(SpacingScale.dp16),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalettes.neutralPalette().onSurface,
                fontSize = FontSizeScale.body,
                fontWeight = FontWeight.Normal
            )
        )
        // Passing a null title leaves only the warning message as the notification's text content.
        CmaNotificationOfType(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp4),
            title = null,
            message = stringResource(id = WalletStringIds.fundingWarning),
            type = CmaNotificationType.Warning
        )
        // Modifier order matters here. fillMaxWidth runs first, so the padding insets the button
        // 16dp on every side within the full width rather than adding to it.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingScale.dp16),
            iconSettings = IconSettings(
                startIconRes = WalletDrawableIds.startFundingIcon,
                tint = ColorPalettes.neutralPalette().neutral100
            ),
            text = stringResource(id = WalletStringIds.startFundingButton),
            onClick = startFundingProcessClick
        )
    }
}


/**
 * The preview is 1200dp tall so that the whole column, including the pager and the button, fits
 * without scrolling.
 */
@Composable
@Preview(showBackground = true, widthDp = 420, heightDp = 1200)
fun CardsScreenPreview() {
    // The three samples cover a declined badge, a waiting badge and no badge at all (null), and
    // they differ in the boolean flag.
    val cards = listOf(
        FundingCard("0", "50€", "12/14/2025", false, FundingCardBadge.DECLINED),
        FundingCard("1", "2000€", "12/14/2025", false, FundingCardBadge.WAITING),
        FundingCard("2", "100€", "12/14/2025", true, null)
    )
    // LMTheme wraps the component so that MaterialTheme.typography inside it resolves to the app
    // theme rather than the default Material values.
    LMTheme {
        OneyFundingComponent(
            modifier = Modifier
                .background(ColorPalettes.neutralPalette().neutral100)
                .padding(vertical = SpacingScale.dp16),
            cards = cards,
            startFundingProcessClick = { },
            openCard = { },
            animateScroll = true,
            indexToScroll = 0
        )
    }
}
