/*
 * Draws the loyalty program advantages screen with Jetpack Compose. LoyaltyProgramAdvantagesScreen
 * provides a top bar with a title and a back arrow that calls backPressed, then passes the list to
 * LoyaltyAdvantagesList. That list lazily lays out one LoyaltyAdvantageItem per Description, each
 * a green check mark beside a bold green title and an optional subtitle.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.advantages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.R as DesignSystemR
import com.garleno.designsystem.cma.compose.CmaScreenWithTopBar
import com.seltaro.galbeza.loyaltysubscription.R
import com.seltaro.galbeza.user.model.programs.ui.Description

@Composable
fun LoyaltyAdvantageItem(modifier: Modifier = Modifier, advantage: Description) {
    // Destructuring takes the first two components of the Description as title and subtitle, so
    // their order in Description decides which text goes where.
    advantage.let { (title, subtitle) ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription makes accessibility services skip the check mark, which
            // only decorates the title.
            Icon(
                painter = painterResource(DesignSystemR.drawable.cma_ic_check_mark),
                contentDescription = null,
                modifier =
                Modifier
                    .padding(end = SpacingScale.dp8)
                    .size(SpacingScale.dp24),
                tint = ColorPalettes.greenPalette().primary(),
            )
            // As the Row's last child, fillMaxWidth takes the width left after the icon, so long
            // text wraps within it.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style =
                    MaterialTheme.typography.titleMedium.copy(
                        color = ColorPalettes.greenPalette().primary(),
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // Empty or whitespace-only subtitles are skipped, leaving just the icon and title.
                if (subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

@Composable
fun LoyaltyAdvantagesList(modifier: Modifier = Modifier, advantages: List<Description>) {
    // Content padding sits inside the scrolling area, so it shows before the first and after the
    // last item rather than shrinking the viewport.
    val contentPadding =
        PaddingValues(
            horizontal = SpacingScale.dp16,
            vertical = SpacingScale.dp32,
        )
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
    ) {
        // Items are keyed by position, and an empty list renders only the padding.
        items(advantages) { advantage ->
            LoyaltyAdvantageItem(
                Modifier.fillMaxWidth(),
                advantage,
            )
        }
    }
}

@Composable
fun LoyaltyProgramAdvantagesScreen(
    advantages: List<Description>,
    backPressed: () -> Unit,
) {
    // backPressed is passed unchanged as the navigation arrow's handler, and the list fills the
    // content slot.
    CmaScreenWithTopBar(
        titleRes = R.string.loyaltyProgramAdvantages,
        navigationDrawableRes = DesignSystemR.drawable.cma_ic_arrow_left,
        navigationPressed = backPressed,
    ) {
        LoyaltyAdvantagesList(
            modifier = Modifier.fillMaxWidth(),
            advantages = advantages,
        )
    }
}
