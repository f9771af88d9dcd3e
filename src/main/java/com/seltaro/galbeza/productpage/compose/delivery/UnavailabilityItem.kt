/*
 * Builds the product page block for an unavailable offer from an OfferUnavailableUi. A header with
 * a fixed icon and title comes first, then an information row with the offer title and, only when
 * a category link exists, its subtitle. The category link also adds a full-width tappable row with
 * the parent category's image, name and a fixed label, and a tap hands the parent category id to
 * the link's onClick. A preview renders it inside LMTheme without a link.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.DeviceDesktopIcon
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.NavigationArrowArrowRightIcon
import cloud.talrarix.designsystem.compose.theme.NavigationNotificationInformationIcon
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.model.offer.OfferUnavailableUi
import app.imageurl.ImageUrlFactory
import app.di.StringResources

/**
 * Because categoryLink is null here, the preview shows only the header and the title, with neither
 * subtitle nor category row.
 */
@Preview
@Composable
private fun ProductUnavailableItemPreview() {
    LMTheme {
        UnavailabilityItem(
            offerUnavailable = OfferUnavailableUi(
                title = "Produit indisponible",
                subtitle = "Indisponible à la livraison",
                categoryLink = null
            )
        )
    }
}

@Composable
fun UnavailabilityItem(offerUnavailable: OfferUnavailableUi) {
    // The 16dp spacing separates the header, the info row and, when present, the category row; the
    // outer 16dp padding surrounds all of them.
    Column(
        modifier = Modifier.padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        AvailabilitySectionComponent(
            modifier = Modifier,
            sectionIconPainter = IconCatalog.deviceDesktopIcon().getIcon(),
            sectionTitle = stringResource(StringResources.unavailabilitySectionTitle)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the texts next to it.
            Icon(
                painter = IconCatalog.navigationNotificationInformationIcon().getIcon(),
                tint = ColorPalettes.neutralPalette().icon,
                contentDescription = null,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = offerUnavailable.title,
                    style = ADSTypography.typography.body.copy(fontWeight = FontWeight.Normal),
                )
                // Whether the subtitle shows depends on the presence of a category link, not on
                // the subtitle itself: with categoryLink null only the title is drawn.
                if (offerUnavailable.categoryLink != null) {
                    Text(
                        text = offerUnavailable.subtitle,
                        style = ADSTypography.typography.body.copy(
                            color = ColorPalettes.neutralPalette().subtitle
                        ),
                    )
                }
            }
        }
        // Inside apply, onClick and parent resolve on the category link itself; a null link skips
        // the whole row.
        offerUnavailable.categoryLink?.apply {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(parent.categoryId) }
                    .padding(vertical = SpacingScale.dp16),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without a category image the row starts directly with the texts; nothing
                // reserves the 40dp slot.
                parent.categoryImage?.let {
                    AsyncImage(
                        model = ImageUrlFactory.fromUrl(it),
                        contentDescription = null,
                        modifier = Modifier.size(SpacingScale.dp40),
                    )
                }
                // Weight 1f gives the texts all the width left over, which pushes the arrow icon
                // to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = parent.categoryName,
                        style = ADSTypography.typography.body.copy(fontWeight = FontWeight.Normal),
                    )
                    Text(
                        text = stringResource(StringResources.categoryLinkLabel),
                        style = ADSTypography.typography.body.copy(
                            color = ColorPalettes.neutralPalette().text
                        ),
                    )
                }
                Icon(
                    painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                    contentDescription = null,
                )
            }
        }
    }
}
