/*
 * Renders an offer's delivery options as a column that can be collapsed and expanded. A remembered
 * expanded flag, which starts false, drives three things: how many option rows appear, whether the
 * legal notice shows, and which label and arrow the toggle row uses. A badge above the rows takes
 * the first non-null animationLabel in the list. The two preview functions show the collapsible
 * case and the case that is never collapsed.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.LineHeightScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaCardBadge
import com.garleno.designsystem.cma.compose.conditional
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.model.offer.OfferDeliveryUi
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

import resources.R

@Composable
fun OfferDeliveryItem(
    modifier: Modifier = Modifier,
    items: List<OfferDeliveryUi>,
    legalNotice: String?,
    displayedItemsCount: Int = 2
) {
    // The flag is remembered, so it survives recomposition. Tapping the toggle row is the only
    // thing that changes it.
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        // Only one badge is drawn. It uses the first item that has an animationLabel, even if
        // later items carry their own labels. An empty list, or one with no labels, shows no
        // badge.
        items.firstNotNullOfOrNull { it.animationLabel }?.let { animationLabel ->
            CmaCardBadge(
                text = animationLabel,
                badgeState = CmaCardBadgeState.AVAILABLE
            )
        }
        // When collapsed, take returns the whole list if it is not longer than
        // displayedItemsCount. For example, 4 items with the default 2 show Home delivery and
        // Express delivery, and 2 items show both.
        val itemsToDisplay = if (expanded.value) items else items.take(displayedItemsCount)
        itemsToDisplay.forEachIndexed { index, item ->
            Column(
                modifier = Modifier.conditional(index < itemsToDisplay.size - 1) {
                    padding(bottom = SpacingScale.dp8)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weight 1f gives the promise label all the width the price leaves. This keeps
                    // the price at the end of the row and lets a long promise label wrap.
                    Text(
                        text = item.promiseLabel,
                        modifier = Modifier.weight(1f),
                        style = ADSTypography.typography.body.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    Text(
                        text = item.priceLabel,
                        style = ADSTypography.typography.body.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
                // A description that is null or blank adds no Text at all, so no empty line is
                // left under the row. orEmpty still hands Text a non-null String.
                if (item.description.isNotNullOrBlank()) {
                    Text(
                        text = item.description.orEmpty(),
                        style = ADSTypography.typography.body.copy(
                            color = ColorPalettes.neutralPalette.color34,
                            lineHeight = LineHeightScale.body
                        )
                    )
                }
            }
        }
        if (legalNotice.isNotNullOrBlank()) {
            // The notice shows only when every option is visible: either the list is expanded, or
            // nothing was cut. With 4 items and a count of 2 it stays hidden until the user
            // expands. With exactly 2 items it shows at once.
            if (expanded.value || items.size <= displayedItemsCount) {
                Row(
                    modifier = Modifier.padding(top = SpacingScale.dp8),
                    horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = IconCatalog.navigationNotificationInformationIcon().getIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(SpacingScale.dp16),
                        tint = ColorPalettes.neutralPalette.color23
                    )
                    Text(
                        text = legalNotice.orEmpty(),
                        style = ADSTypography.typography.caption.copy(
                            color = ColorPalettes.neutralPalette.color23
                        )
                    )
                }
            }
        }
        // Toggles between all items and only the first displayedItemsCount ones
        if (items.size > displayedItemsCount) {
            // Flipping the flag recomposes the whole column. The displayed slice, the legal notice
            // and this row's label and arrow all change together.
            Row(
                modifier = Modifier.clickable {
                    expanded.value = !expanded.value
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While expanded the row offers show_less with an upward arrow. While collapsed it
                // offers show_more with a downward arrow.
                val label =
                    stringResource(if (expanded.value) R.string.show_less else R.string.show_more)
                val icon = if (expanded.value)
                    IconCatalog.navigationArrowArrowTopIcon().getPainter()
                else
                    IconCatalog.navigationArrowArrowBottomIcon().getPainter()
                Text(
                    text = label,
                    style = ADSTypography.typography.body.copy(
                        color = ColorPalettes.greenPalette.color23,
                    )
                )
                Icon(
                    painter = icon,
                    contentDescription = null,
                    tint = ColorPalettes.greenPalette.color23
                )
            }
        }
    }
}

/**
 * Passes four items against the default count of 2. Collapsed, it shows the New badge, two rows
 * and the toggle, and the legal notice appears only after expanding.
 */
@Composable
fun OfferDeliveryItemLotOfOptionPreview() {
    LMTheme {
        OfferDeliveryItem(
            items = listOf(
                OfferDeliveryUi(
                    promiseLabel = "Home delivery",
                    priceLabel = "4.90 €",
                    description = "Delivered within 3 days",
                    animationLabel = "New"
                ),
                OfferDeliveryUi(
                    promiseLabel = "Express delivery",
                    priceLabel = "9.90 €",
                    description = "Delivered tomorrow",
                    animationLabel = null
                ),
                OfferDeliveryUi(
                    promiseLabel = "Pick-up point",
                    priceLabel = "Free",
                    description = null,
                    animationLabel = null
                ),
                OfferDeliveryUi(
                    promiseLabel = "Store pick-up",
                    priceLabel = "Free",
                    description = "Available in 2 hours",
                    animationLabel = null
                )
            ),
            legalNotice = "Delivery conditions apply"
        )
    }
}

/**
 * Passes exactly two items, the default count. So no toggle is drawn, the legal notice shows
 * immediately, and no badge appears because no item has an animationLabel.
 */
@Composable
fun OfferDeliveryItemFewOptionPreview() {
    LMTheme {
        OfferDeliveryItem(
            items = listOf(
                OfferDeliveryUi(
                    promiseLabel = "Home delivery",
                    priceLabel = "4.90 €",
                    description = "Delivered within 3 days",
                    animationLabel = null
                ),
                OfferDeliveryUi(
                    promiseLabel = "Pick-up point",
                    priceLabel = "Free",
                    description = null,
                    animationLabel = null
                )
            ),
            legalNotice = "Delivery conditions apply"
        )
    }
}
