/*
 * Draws one square image tile: a rounded frame in the border colour with the image fitted inside
 * it. In ViewMore mode, a dimming overlay with a +N label is drawn on top. A tap reports the
 * item's id through the optional callback.
 */
package com.garleno.designsystem.cma.specificcomponents.variant

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import coil.compose.AsyncImage
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import app.imageurl.ImageUrlFactory

@Composable
fun CmaVariantPreview(
    item: ImageListItemUi,
    type: PicturesMode,
    iconSize: Dp,
    onClick: ((Int) -> Unit)?,
) {
    // Modifier order matters here. Clip and background come before size and the 1dp padding, which
    // leaves a 1dp border-coloured ring around the content, and clickable comes after the padding,
    // so it covers only the inner area. With a null onClick the tile still takes clicks, but
    // nothing is called.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(CompactSpacings.dp6))
            .background(ColorPalettes.neutralPalette().border)
            .size(iconSize)
            .padding(1.dp)
            .clickable { onClick?.invoke(item.id) },
        contentAlignment = Alignment.Center,
    ) {
        // The image fills the box inside the frame. Its own 1dp padding and second clip show the
        // overlay colour as an inner ring, and ContentScale.Fit keeps the whole picture visible,
        // with any unused area showing that background. A null contentDescription leaves the image
        // without a spoken label.
        AsyncImage(
            model = ImageUrlFactory.fromUrl(item.url),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(CompactSpacings.dp4))
                .background(ColorPalettes.neutralPalette().overlay)
                .padding(1.dp)
                .clip(RoundedCornerShape(CompactSpacings.dp4))
                .matchParentSize(),
            contentScale = ContentScale.Fit
        )

        // Children of a Box are drawn in order, so the scrim and label added after the image cover
        // it.
        if (type is PicturesMode.ViewMore) {
            // The scrim is the overlay colour at 80% opacity, clipped to the same 6dp radius as
            // the outer frame.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(CompactSpacings.dp6))
                    .matchParentSize()
                    .background(
                        color = ColorPalettes.neutralPalette().overlay.copy(alpha = 0.8f)
                    )
            )

            // The Box contentAlignment centres the text vertically, while full width plus
            // TextAlign.Center centres it across the tile. A surplusCount of 3 renders as +3.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "+${type.surplusCount}",
                textAlign = TextAlign.Center,
                style = ADSTypography.getTypography().bodySmall.copy(
                    color = ColorPalettes.neutralPalette().textOnOverlay,
                    fontWeight = FontWeight.Light,
                )
            )
        }
    }
}
