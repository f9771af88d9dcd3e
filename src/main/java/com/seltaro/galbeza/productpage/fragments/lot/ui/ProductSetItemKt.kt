/*
 * Renders one product of a set as a Compose layout: a tappable row with its image and text
 * details, then delivery availability lines when the item carries offer data. Data flows one way
 * from the ProductDescriptionDataUi passed in, and the only output is the click callback, which
 * receives that same item. No state is held, so each recomposition rebuilds everything from the
 * item.
 */
package com.seltaro.galbeza.productpage.fragments.lot.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import cloud.talrarix.designsystem.compose.theme.ADSTheme
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.compose.delivery.OfferDeliveryItem
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityWebUi
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import app.di.StringResources
import app.imageurl.ImageUrlFactory

/**
 * Has no default for item; the click callback defaults to a no-op, so a caller may leave rows
 * inert.
 */
@Composable
fun ProductSetItem(
    modifier: Modifier = Modifier,
    item: ProductDescriptionDataUi,
    onProductClick: (productDescriptionDataUi: ProductDescriptionDataUi) -> Unit = { },
) {
    // Stacks the product row, a fixed gap and the optional delivery section vertically; the
    // caller's modifier applies to this outer column only.
    Column(
        modifier = modifier
    ) {
        // Only this row is clickable; the delivery section below it does not trigger the callback.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Passes back the whole item, not just its id, so the caller can navigate even
                    // when id is null.
                    onProductClick(item)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Product Image
            AsyncImage(
                model = ImageUrlFactory.fromUrl(item.imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .border(
                        width = BorderWidths.dp2,
                        color = ColorPalettes.neutralPalette().color16,
                        shape = RoundedCornerShape(CompactSpacings.dp4)
                    )
                    .size(SpacingScale.dp96)
                    .clip(RoundedCornerShape(CompactSpacings.dp4))
                    .aspectRatio(1f)
            )

            // Product Info
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = SpacingScale.dp24),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4)
            ) {
                // The reference line is dropped entirely when id is null, so the label then
                // becomes the first line of the column.
                item.id?.let {
                    Text(
                        text = stringResource(
                            StringResources.referenceLabel,
                            it
                        ),
                        style = ADSTheme.typography.bodySmall
                    )
                }

                // A null label shows as an empty line rather than being skipped, keeping the
                // layout height more stable; long labels stop at three lines with an ellipsis.
                Text(
                    text = item.label.orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = ADSTheme.typography.bodyLarge
                )

                // The quantity is always shown, formatted through the quantity string resource.
                Text(
                    text = stringResource(
                        StringResources.quantityLabel,
                        item.quantity
                    ),
                    style = ADSTheme.typography.bodyMedium.copy(
                        color = ColorPalettes.neutralPalette().secondaryTextColor,
                        fontSize = FontSizes.small,
                        fontWeight = FontWeight.Normal
                    )
                )

                // Add Price
                item.pricingUi?.longPriceFormatted?.let {
                    // Shown only when both pricingUi and its longPriceFormatted are non-null;
                    // toString turns the value into displayable text.
                    Text(
                        text = it.toString(),
                        style = ADSTheme.typography.labelSmall
                    )
                }
            }
        }

        // Spacer is added even when no delivery items follow, leaving a trailing gap.
        Spacer(modifier = Modifier.height(SpacingScale.dp16))

        // Null when the item has no offer or that offer has no web availability; otherwise the
        // availability is wrapped to obtain its items.
        val  items = item.offer?.offerAvailabilityWeb?.let {
            OfferAvailabilityWebUi(it).items
        }

        // Passes the largest Int as the displayed count and no legal notice to the delivery list.
        items?.let {
            OfferDeliveryItem(
                items = it,
                legalNotice = null,
                displayedItemsCount = Int.MAX_VALUE
            )
        }
    }
}

/**
 * Renders only in IDE preview tooling, inside LMTheme.
 */
@Preview
@Composable
private fun ProductSetItemPreview() {
    LMTheme {
    }
}
