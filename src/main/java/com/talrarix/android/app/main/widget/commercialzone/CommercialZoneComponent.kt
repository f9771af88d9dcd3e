/*
 * Renders a commercial zone as a bordered card with no elevation, holding a cropped top image
 * sized by the item's ratio, an info block and an optional full-width button. Taps on the card and
 * taps on the button both run the same onClickAction callback. The info block shows a fixed-size
 * image, then the headline, baseline and date label, each only when it is not blank. Two previews
 * render the card and the info block with sample French texts and null image URLs.
 */
package com.talrarix.android.app.main.widget.commercialzone

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.imageurl.ImageUrlFactory
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.garleno.designsystem.cma.animation.bounceClick
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.designsytem.extensions.cardElevationOf

@Composable
fun CommercialZoneComponent(item: CommercialZoneDataItem, onClickAction: () -> Unit) {
    // Remembered so the same interaction source survives recomposition; with indication = null
    // below, clickable draws no ripple on press.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding comes before bounceClick and clickable in the chain, so the 16dp side margins and
    // 32dp top and bottom margins lie outside the tappable area.
    Card(
        modifier = Modifier
            .padding(
                start = SpacingScale.dp16,
                top = SpacingScale.dp32,
                end = SpacingScale.dp16,
                bottom = SpacingScale.dp32
            )
            .bounceClick()
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClickAction() }),
        shape = RoundedCornerShape(SpacingScale.dp4),
        colors = CardDefaults.cardColors(containerColor = ColorPalettes.neutralPalette().surface),
        elevation = CardDefaults.cardElevationOf(0.dp),
        border = BorderStroke(width = 1.dp, color = ColorPalettes.neutralPalette().border)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // aspectRatio derives the image height from the column width, so a 360dp-wide column
            // with topImageRatio 2f gives a 180dp-tall image, and Crop trims the picture to fill
            // that box.
            AsyncImage(
                model = ImageUrlFactory.fromUrl(item.topImageUrl),
                contentDescription = null,
                modifier = Modifier.aspectRatio(item.topImageRatio),
                contentScale = ContentScale.Crop
            )

            // The 2dp top padding separates this block from the top image; the block adds its own
            // 16dp padding inside.
            CommercialZoneInfoItem(
                modifier = Modifier.padding(top = SpacingScale.dp2),
                imageUrl = item.infoImageUrl,
                headline = item.infoHeadline,
                baseline = item.infoBaseLine,
                dateLabel = item.infoDateLabel
            )

            // Only a null label hides the button; an empty label still shows one, unlike the info
            // texts, which are skipped when blank.
            if (item.buttonLabel != null) {
                MozaicButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.space16,
                            top = Dimensions.space8,
                            end = Dimensions.space16,
                            bottom = Dimensions.space16
                        ),
                    text = item.buttonLabel,
                    onClick = onClickAction
                )
            }
        }
    }
}

/**
 * Fields left out of this constructor call, such as topImageRatio and infoBaseLine, take
 * CommercialZoneDataItem's default values.
 */
@Composable
@Preview(showBackground = true)
fun CommercialZoneComponentPreview() {
    CommercialZoneComponent(
        item = CommercialZoneDataItem(
            topImageUrl = null,
            infoImageUrl = null,
            infoHeadline = "On passe en mode dolce vita ?",
            infoDateLabel = "Jusqu'au 16 mai 2023",
            buttonLabel = "Voir la sélection"
        ),
        onClickAction = {}
    )
}

/**
 * The caller's modifier comes first and fillMaxWidth plus 16dp padding are added after it, so any
 * padding the caller passes stacks with this inner 16dp.
 */
@Composable
fun CommercialZoneInfoItem(
    modifier: Modifier,
    imageUrl: String?,
    headline: String?,
    baseline: String?,
    dateLabel: String?
) {
    // spacedBy puts 8dp only between children that are actually emitted, so skipped texts leave no
    // empty gaps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimensions.space16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image keeps a fixed 142 by 80dp box whatever imageUrl holds, so the text below
        // always starts at the same offset.
        AsyncImage(
            model = ImageUrlFactory.fromUrl(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .height(80.dp)
                .width(142.dp),
            contentScale = ContentScale.Crop
        )

        // Null, empty or whitespace-only values are skipped, and isNullOrBlank also smart-casts
        // headline to non-null for Text.
        if (!headline.isNullOrBlank()) {
            Text(
                text = headline,
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalettes.neutralPalette().headline,
                fontSize = FontSizeScale.headline,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        if (!baseline.isNullOrBlank()) {
            Text(
                text = baseline,
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalettes.neutralPalette().body,
                fontSize = FontSizeScale.body,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        // The date label keeps Text's default alignment, unlike the centered headline and
        // baseline, and is cut to a single line with an ellipsis.
        if (!dateLabel.isNullOrBlank()) {
            Text(
                text = dateLabel,
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalettes.neutralPalette().label,
                fontSize = FontSizeScale.label,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun CommercialZoneInfoItemPreview() {
    // Wrapped in LMTheme, with a white background and an extra 16dp padding that adds to the
    // item's own 16dp.
    LMTheme {
        CommercialZoneInfoItem(
            modifier = Modifier
                .background(color = Color.White)
                .padding(Dimensions.space16),
            imageUrl = null,
            headline = "On passe en mode dolce vita ?",
            baseline = "Découvrez notre sélection pour des terrasses perchées ou le barbecue",
            dateLabel = "Jusqu'au 16 mai 2023"
        )
    }
}
