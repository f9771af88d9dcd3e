/*
 * Renders a loyalty advantages block: a header row with a bold title and, when the item reports
 * more descriptions, a button that passes the full description list to the caller. Below the
 * header, each preview description becomes an advantage row. A separator is then emitted after the
 * block.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.home.items.AdvantagesItem
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.loyaltysubscription.ui.advantages.LoyaltyAdvantageItem
import com.seltaro.galbeza.user.model.programs.ui.Description
import resources.StringRes

/**
 * The callback receives item.descriptions, the full list, not the preview subset shown here.
 */
@Composable
fun LoyaltyDetailsAdvantages(
    modifier: Modifier = Modifier,
    item: AdvantagesItem,
    showAllAdvantages: (List<Description>) -> Unit
) {
    // Padding is applied twice, so the bottom inset is two SpacingScale.dp16 steps while the other
    // sides get one.
    Column(
        Modifier
            .fillMaxWidth()
            .background(color = ColorPalettes.neutralPalette().background)
            .padding(all = SpacingScale.dp16)
            .padding(bottom = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the title take all leftover width, which pushes the optional button
            // to the row's end.
            Text(
                text = stringResource(StringRes.advantagesTitle),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = FontSizes.medium,
                    fontWeight = FontWeight.Bold
                ),
            )
            // The button, and so the callback, exists only while hasMoreDescriptions is true.
            if (item.hasMoreDescriptions) {
                MozaicTextButton(text = stringResource(StringRes.seeAllAdvantages), onClick = {
                    showAllAdvantages(item.descriptions)
                })
            }
        }
        // Previews are drawn in list order. An empty list leaves just the header.
        item.previewDescriptions.forEach { description ->
            LoyaltyAdvantageItem(
                modifier = Modifier.fillMaxWidth(),
                advantage = description
            )
        }
    }
    // The separator sits outside the Column, so it gets none of its background or padding.
    LoyaltyDetailsSeparator()
}
