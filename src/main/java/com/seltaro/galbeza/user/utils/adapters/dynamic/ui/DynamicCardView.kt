/*
 * Draws a list of CardData items as a grid of square tiles with two per row, and can also draw a
 * single tile. DynamicCardGridView splits the list into pairs and passes each tile's tap to the
 * caller as that item's Navigation. DynamicCardView draws one tile with an optional badge, an
 * icon, a count bubble, a title and an alert line, and ignores taps when the card is disabled. A
 * preview draws one tile with every optional part filled in, inside LMTheme.
 */
package com.seltaro.galbeza.user.utils.adapters.dynamic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaCardBadge
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.R
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.store.dynamicLink.Info
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model.CardData

@Composable
fun DynamicCardGridView(modifier: Modifier = Modifier, list: List<CardData>, onClick: (Navigation) -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingScale.dp8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Steps through indices 0, 2, 4 and so on, and each pass builds one row from item i and,
        // if it exists, item i+1. For example, 5 items give the rows (0,1), (2,3) and (4 with a
        // spacer). An empty list gives no rows.
        for (i in list.indices step 2) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each tile has weight 1f, so a row splits its width evenly between its tiles. A
                // tap forwards list[i].navigation only when it is non-null, so a card without
                // navigation reacts to taps but calls nothing.
                DynamicCardView(
                    modifier = Modifier
                        .weight(1f)
                        .padding(SpacingScale.dp8),
                    card = list[i],
                    onClick = { list[i].navigation?.let(onClick) }
                )
                // When the list has an odd length, the last row has no second item, so a Spacer
                // with the same weight takes its slot. This keeps the lone tile at half width. For
                // example, with lastIndex 4 and i 4, i+1 is 5, which is greater than 4.
                if ((i + 1) > list.lastIndex) {
                    Spacer(modifier = Modifier.weight(1f))
                } else {
                    DynamicCardView(
                        modifier = Modifier
                            .weight(1f)
                            .padding(SpacingScale.dp8),
                        card = list[i + 1],
                        onClick = { list[i + 1].navigation?.let(onClick) }
                    )
                }
            }
        }
    }
}

@Composable
fun DynamicCardView(modifier: Modifier = Modifier, card: CardData, onClick: () -> Unit) {
    // Calling aspectRatio(1f) after fillMaxWidth makes the tile as tall as it is wide. The
    // background colour switches to the disabled colour when card.disabled is true. If
    // automationId is null, the tile gets an empty test tag.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(if (card.disabled) ColorPalettes.neutralPalette().disabledBackground else ColorPalettes.neutralPalette().background)
            .border(
                BorderWidths.dp1,
                ColorPalettes.neutralPalette().border,
                RoundedCornerShape(CompactSpacings.dp4)
            )
            .clickable {
                // The disabled check runs inside the click handler, so a disabled tile still takes
                // the tap but never calls onClick.
                if (!card.disabled) onClick()
            }
            .testTag(card.automationId ?: ""),
        contentAlignment = Alignment.TopStart
    ) {
        // The badge is drawn only when info is present. Its state is found by uppercasing
        // info.type and matching it to an enum constant name, so "warning" becomes WARNING. Enum
        // valueOf throws IllegalArgumentException when no constant matches.
        card.info?.let {
            CmaCardBadge(
                modifier = modifier.padding(
                    start = SpacingScale.dp8,
                    top = SpacingScale.dp8
                ), text = it.label, badgeState = CmaCardBadgeState.valueOf(it.type.uppercase())
            )
        }
        // The weights 5f and 3f split the tile height 5:3, so the icon area gets 5/8 of the height
        // and the text area gets 3/8.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f)
                    .padding(bottom = SpacingScale.dp16),
                contentAlignment = Alignment.TopStart
            ) {
                // The 48dp icon sits at the bottom centre of the icon area. Its tint is the
                // disabled grey when the card is disabled and the green primary colour otherwise.
                Icon(
                    modifier = Modifier
                        .padding(end = SpacingScale.dp8)
                        .size(size = SpacingScale.dp48)
                        .align(Alignment.BottomCenter),
                    painter = painterResource(id = card.drawable),
                    contentDescription = null,
                    tint = if (card.disabled) ColorPalettes.neutralPalette().disabled else ColorPalettes.greenPalette().primary
                )
                // The count bubble appears only for positive counts, so zero or a negative count
                // hides it. Start and bottom padding come before size, which moves the 28dp circle
                // up and to the right of the icon's bottom-centre anchor. RoundedCornerShape(50)
                // gives 50 percent corners, which makes a circle.
                if (card.indicatorAlert > 0) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(start = SpacingScale.dp24, bottom = SpacingScale.dp24)
                            .size(size = SpacingScale.dp28)
                            .clip(RoundedCornerShape(50))
                            .background(ColorPalettes.greenPalette().primary),
                        text = "${card.indicatorAlert}",
                        color = ColorPalettes.neutralPalette().background,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }

            }

            Box(
                modifier = Modifier
                    .padding(horizontal = SpacingScale.dp8)
                    .weight(3f),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title is cut to two lines with an ellipsis and greyed out when the card
                    // is disabled.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = SpacingScale.dp4),
                        text = card.title,
                        color = if (card.disabled) ColorPalettes.neutralPalette().disabled else ColorPalettes.neutralPalette().text,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // The alert line appears only when alertText is non-null. It uses amber at
                    // font size 12 on a single line, and it keeps that colour even when the card
                    // is disabled.
                    card.alertText?.let {
                        Text(
                            modifier = Modifier
                                .padding(horizontal = SpacingScale.dp4),
                            text = it,
                            color = ColorPalettes.amberPalette().warning,
                            style = MaterialTheme.typography.bodyLarge.copy(fontSize = Dimensions.fontSize12),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DynamicCardsPreview() {
    // LMTheme supplies the MaterialTheme typography that the tile reads. The sample card sets a
    // count of 3, alert text, a navigation target and a badge of type "WARNING", so the preview
    // shows every optional part.
    LMTheme {
        DynamicCardView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingScale.dp16),
            card = CardData(
                title = "Card",
                drawable = R.drawable.ds_book_closet,
                automationId = "ResAction_X",
                disabled = false,
                indicatorAlert = 3,
                alertText = "Alerte attention",
                navigation = com.seltaro.galbeza.tech.core.model.Navigation(
                    type = com.seltaro.galbeza.tech.core.model.NavigationType.CALCULATOR_PAGE
                ),
                info = Info(label = "CCS5", type = "WARNING")
            ), onClick = {}
        )
    }
}
