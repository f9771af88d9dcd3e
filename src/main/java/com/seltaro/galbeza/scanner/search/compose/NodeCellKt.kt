/*
 * Draws a tappable card with a remote image above a bold, centered label, built as an outlined
 * button with a bounce effect on press. NodeCell reads the image URL and label from a NodeCellData
 * and passes taps to onClick. The preview places two fixed-width cells in a row so a long label
 * and a short one can be compared.
 */
package com.seltaro.galbeza.scanner.search.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.imageurl.ImageUrlFactory
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.garleno.designsystem.cma.animation.bounceClick

/**
 * The caller sets the width through modifier. With the default no-op onClick the cell still shows
 * press feedback but does nothing.
 */
@Composable
fun NodeCell(
    modifier: Modifier = Modifier,
    data: NodeCellData = NodeCellData(),
    onClick: () -> Unit = { },
) {
    // Zero content padding lets the image and label span the full card width inside the rounded
    // border.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .bounceClick(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = BorderWidths.dp1,
            color = ColorPalettes.`neutralPalette`().borderColor
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()

        ) {
            // The image area has a fixed height, so the card's height does not depend on the
            // image. Fit scales the picture to lie inside that area without cropping. A null
            // contentDescription means accessibility services skip the image.
            AsyncImage(
                model = ImageUrlFactory.fromUrl(data.imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SpacingScale.dp112),
                contentScale = ContentScale.Fit
            )

            // The fixed label height keeps cells aligned in a row whether the label takes one line
            // or two.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SpacingScale.dp72)
                    .padding(horizontal = SpacingScale.dp12),
                contentAlignment = Alignment.Center
            ) {
                // Text past the second line is cut off with an ellipsis.
                Text(
                    text = data.label,
                    style = ADSTypography.typography.labelStyle.copy(
                        color = ColorPalettes.`neutralPalette`().textColor,
                        fontWeight = FontWeight.Bold,
                        lineHeight = SpScale.lineHeight,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

@Preview
@Composable
fun NodeCellPreview() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // At 164.dp this longer label may wrap onto a second line, while the label in the next
        // cell stays on one.
        NodeCell(
            modifier = Modifier.width(width = 164.dp),
            data = NodeCellData(
                label = "A simple category name"
            )
        )
        NodeCell(
            modifier = Modifier.width(width = 164.dp),
            data = NodeCellData(
                label = "Category"
            )
        )
    }
}
