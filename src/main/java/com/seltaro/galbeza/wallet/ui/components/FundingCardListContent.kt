/*
 * Builds three fixed FundingCard values and stacks them in a column. Each card is drawn by
 * OneyFundingCard with its own no-op click handler.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.wallet.models.ui.FundingCard
import com.seltaro.galbeza.wallet.models.ui.FundingCardBadge

/** Sample cards, one for each badge state; the scaffold padding is not applied. */
@Composable
internal fun FundingCardListContent(paddingValues: PaddingValues) {
    // Ids run from 0 to 2, one per card. Only the third card, the one without a badge, is enabled;
    // the two badged cards are disabled.
    val cardDeclined = FundingCard(
        id = "0",
        title = "50€",
        requestDate = "12/14/2025",
        enabled = false,
        badge = FundingCardBadge.DECLINED,
    )
    val cardWaiting = FundingCard(
        id = "1",
        title = "2000€",
        requestDate = "12/14/2025",
        enabled = false,
        badge = FundingCardBadge.WAITING,
    )
    val cardPaid = FundingCard(
        id = "2",
        title = "100€",
        requestDate = "12/14/2025",
        enabled = true,
        badge = null,
    )
    // The same spacing token pads the column and separates the cards, so the three cards have two
    // gaps between them.
    Column(
        modifier = Modifier.padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
    ) {
        // Each card is paired with the handler from the CardClick file of the same name.
        OneyFundingCard(card = cardDeclined, actionClick = CardClickDeclined)
        OneyFundingCard(card = cardWaiting, actionClick = CardClickWaiting)
        OneyFundingCard(card = cardPaid, actionClick = CardClickPaid)
    }
}
