/*
 * Renders a titled horizontal strip of cards, one per key point, each with a square image, a
 * title, a description and an optional action button. StoreDetailKeyPoints draws the header and
 * hands each item, together with the one shared click callback, to StoreKeyPointItem. The callback
 * fires only from an item's button, and that button exists only when the key point has a
 * redirectUrl. Two previews feed both composables from a local two-item sample list.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import resources.R
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import app.imageurl.ImageUrlFactory
import com.seltaro.galbeza.designsytem.compose.components.layouts.SmartHeightRow
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.utils.FillVerticalText
import com.seltaro.galbeza.store.model.KeyPoint
import com.seltaro.galbeza.store.model.Media

/**
 * Items are emitted in list order, each with dp16 end padding so neighbouring cards are spaced
 * apart. An empty list still shows the title and the spacer above an empty row. The default click
 * handler does nothing.
 */
@Composable
fun StoreDetailKeyPoints(
    keyPointsList: List<KeyPoint>,
    onKeyPointClick: (KeyPoint) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.store_key_points_title),
            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
            color = ColorPalettes.neutralPalette.text,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.Companion.height(SpacingScale.dp16))

        SmartHeightRow(
            horizontalContentPadding = SpacingScale.dp16,
            contentWidthMultiplier = 0.7f
        ) {
            keyPointsList.forEach { keyPoint ->
                StoreKeyPointItem(
                    modifier = Modifier.padding(end = SpacingScale.dp16),
                    keyPoint = keyPoint,
                    onKeyPointClick = onKeyPointClick
                )
            }
        }
    }
}

@Preview
@Composable
private fun StoreDetailKeyPointsPreview() {
    val keyPoints = sampleKeyPoints()
    StoreDetailKeyPoints(keyPoints)
}

@Composable
fun StoreKeyPointItem(
    modifier: Modifier,
    keyPoint: KeyPoint,
    onKeyPointClick: (KeyPoint) -> Unit = {}
) {
    // The card height is fixed at 500.dp, so the inner Column splits a known height. The image,
    // title, spacers and button take their own size, and the description receives whatever is
    // left.
    Card(
        modifier = modifier.height(500.dp),
        border = BorderStroke(SpacingScale.dp2, ColorPalettes.neutralPalette.surface)
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The media is nullable, so a missing media object or href reaches
            // ImageUrlFactory.fromUrl as null.
            val url = ImageUrlFactory.fromUrl(keyPoint.media?.href)
            // The second positional argument is a null content description. The full width with
            // aspectRatio(1f) makes the image as tall as the card is wide. For example, a
            // 300dp-wide card gets a 300dp image, leaving about 200dp for the text and the button.
            // Crop fills that square without distortion.
            AsyncImage(
                model = url,
                null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
            // A null title falls back to an empty string, so its padding is still reserved.
            Text(
                keyPoint.title ?: "",
                modifier = Modifier
                    .padding(top = SpacingScale.dp16, bottom = SpacingScale.dp8)
                    .padding(horizontal = SpacingScale.dp16),
                color = ColorPalettes.neutralPalette.text,
                fontSize = SpScale.sp16,
                fontWeight = FontWeight.Bold
            )
            // weight(1f) is available because this runs in the Column's scope. It gives the
            // description all the height that the fixed-size siblings do not use.
            FillVerticalText(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = SpacingScale.dp16),
                text = keyPoint.description ?: "",
                color = ColorPalettes.neutralPalette.text,
                fontSize = SpScale.sp16,
                fontWeight = FontWeight.Normal,
                lineHeight = SpScale.sp18
            )
            Spacer(modifier = Modifier.Companion.height(SpacingScale.dp16))
            // The button and its trailing spacer are added only when redirectUrl is non-null. The
            // callback receives the whole KeyPoint rather than the URL, so the caller decides what
            // to open.
            keyPoint.redirectUrl?.let {
                MozaicButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingScale.dp16)
                        .padding(bottom = SpacingScale.dp16),
                    color = ColorPalettes.neutralPalette.primary,
                    text = stringResource(R.string.store_key_point_action),
                ) {
                    onKeyPointClick(keyPoint)
                }
                Spacer(modifier = Modifier.Companion.height(SpacingScale.dp8))
            }
        }
    }
}

@Preview
@Composable
private fun StoreKeyPointItemPreview() {
    // Previews the first sample item with the default no-op click handler.
    val keyPoints = sampleKeyPoints()
    StoreKeyPointItem(
        modifier = Modifier.padding(horizontal = SpacingScale.dp8),
        keyPoint = keyPoints.get(0),
    )
}

/**
 * The first sample has a very long description so the previews show text filling the fixed-height
 * card, while the second stays short. Both samples set redirectUrl, so both show the button.
 */
private fun sampleKeyPoints() = buildList<KeyPoint> {
    add(
        KeyPoint(
            title = "Always open until 18PM",
            description =
                "Our store are always open to help you\nOur store are always open to help youOur store are always open to help youOur store are always open to help youOur store are always open to help youOur store are always open to help youOur store are always open to help youOur store are always open to help youOur store are always open to help youOur store are always open to help youOur store are always open to help youOur store are always open to help you",
            media = Media("https://media.shop.example/Capture/78/a0/0f4ab6254b24bb7257af66cb78fe/make%20it%202.jpg"),
            redirectUrl = "https://shop.example"
        )
    )
    add(
        KeyPoint(
            title = "New services available",
            description = "Our store are always open to help you",
            media = Media("https://media.shop.example/Capture/78/a0/0f4ab6254b24bb7257af66cb78fe/make%20it%202.jpg"),
            redirectUrl = "https://shop.example"
        )
    )
}
