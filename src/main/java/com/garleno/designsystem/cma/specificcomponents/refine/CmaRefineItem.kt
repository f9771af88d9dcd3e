/*
 * Builds a tappable tile from a square cropped image, a divider, and a padded text block holding a
 * label and, optionally, a description. drawDoubleBorder draws the tile's border, and its state
 * follows the selected flag. A tap anywhere in the outer column calls onClick. The text lines have
 * fixed line counts, so tiles placed side by side keep the same height whatever their text.
 */
package com.garleno.designsystem.cma.specificcomponents.refine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.DrawModifierBorderState
import com.garleno.designsystem.cma.compose.drawDoubleBorder
import com.seltaro.galbeza.tech.navigation.model.Media
import app.imageurl.ImageUrlFactory

/**
 * Fixed 144dp wide tile; selected changes only the double border, not the content.
 */
@Composable
fun CmaRefineItem(
    label: String,
    media: Media?,
    selected: Boolean = false,
    showDescription: Boolean = false,
    description: String? = null,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(SpacingScale.dp144)
            .clickable { onClick() }
            .drawDoubleBorder(
                if (selected) {
                    // Only these two border states are chosen here, and the clickable modifier is
                    // applied in both cases, so a selected tile can still be tapped.
                    DrawModifierBorderState.SELECTED
                } else {
                    DrawModifierBorderState.ENABLED
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth followed by aspectRatio(1f) makes the image a square as wide as the tile,
        // for example 144dp by 144dp. ContentScale.Crop fills that square, cutting off whatever
        // overflows it.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            model = ImageUrlFactory.fromMedia(media),
            contentDescription = "",
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        CmaDivider()
        // spacedBy(dp4) puts a gap only between children, so it has an effect only when the
        // description is shown.
        Column(
            modifier = Modifier.padding(
                horizontal = SpacingScale.dp12,
                vertical = SpacingScale.dp8,
            ),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
            horizontalAlignment = Alignment.Start,
        ) {
            // With minLines and maxLines both set to 2, the label always takes exactly two lines.
            // A one-word label still reserves the second line, and longer text is cut off after
            // the second line.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                style = ADSTypography.typography.bodySmall.copy(
                    fontWeight = FontWeight.Medium,
                ),
                maxLines = 2,
                minLines = 2,
                text = label,
            )
            // When showDescription is true but description is null, the empty fallback still takes
            // three lines. The tile then stays as tall as tiles that show a real description.
            if (showDescription) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = ADSTypography.typography.bodySmall.copy(
                        color = ColorPalettes.neutralPalette().color,
                    ),
                    maxLines = 3,
                    minLines = 3,
                    text = description ?: "",
                )
            }
        }
    }
}
